/*
 * Callback that takes a received message string and returns a string.
 */
package com.peldefen.hotpot.calltake;

public interface IMessageCallback {

    /**
     * 收到消息时回调
     */
    String OnReceived(String message);

}
