package com.peldefen.hotpot.calltake;

import jalnedex.ui.IIndexable;

/**
 * A room with its number and name. Rooms are indexed and sorted by their room number.
 */
public class Room implements IIndexable {
    private String RoomNo;
    private String RoomName;

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String roomNo) {
        this.RoomNo = roomNo;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        this.RoomName = roomName;
    }

    @Override
    public String getDataForIndex() {
        return RoomNo;
    }
}
