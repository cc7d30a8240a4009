/*
 * Collects bytes one at a time into a fixed 1024-byte array; getBuffer copies only the bytes added
 * since the last reset, getIndexBuf returns the latest one, and adding past 1024 bytes throws.
 */
package com.peldefen.hotpot.calltake;

import java.util.Arrays;

public class ReaderBuffer {
    private int index = 0;
    private byte[] buffer = new byte[1024];

    public byte[] getBuffer() {
        return  Arrays.copyOf(buffer, index);
    }
    public int  getIndex(){
        return index;
    }

    public byte getIndexBuf(){
        return buffer[index - 1];
    }
    public void reset() {
        index = 0;
    }
    public void addValue(byte val){
        buffer[index] = val;
        index ++;
    }
}
