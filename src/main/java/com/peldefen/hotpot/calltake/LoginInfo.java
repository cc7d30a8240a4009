/*
 * Holds a login's ID and password as public, mutable string fields.
 */
package com.peldefen.hotpot.calltake;

public class LoginInfo {
    public String ID;
    public String Password;
}
