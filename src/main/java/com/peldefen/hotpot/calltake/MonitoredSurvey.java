/*
 * A parcelable record of one monitored survey answer, holding the room, survey, chosen answer,
 * time, phone, operator, reply and whether and when it was handled. Copy overwrites all thirteen
 * fields from another instance. writeToParcel and readFromParcel must keep the same field order.
 * CREATOR rebuilds an instance through the Parcel constructor, which reads the fields back.
 */
package com.peldefen.hotpot.calltake;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitoredSurvey implements Parcelable {
    /**
     * Nullable Long kept apart from the String ID; writeValue and readValue carry a null through
     * the parcel round trip.
     */
    private Long id;
    private String ID;
    private String RoomNo;
    private String SurveyID;
    private String SurveyName;
    private String AnswerID;
    private String AnswerName;
    private String SurveyDateTime;
    private String Phone;
    private String OperatorName;
    private String Reply;
    /**
     * May be null in memory, but a parcel round trip turns null into false.
     */
    private Boolean IsHandled;
    private String HandleDateTime;


    /**
     * Assigns each field from fromItem, so afterwards both objects refer to the same String and
     * boxed values; fromItem must not be null.
     */
    public void Copy(MonitoredSurvey fromItem){
        id = fromItem.id;
        ID =  fromItem.ID;
        RoomNo = fromItem.RoomNo;
        SurveyID = fromItem.SurveyID;
        SurveyName = fromItem.SurveyName;
        AnswerID =  fromItem.AnswerID;
        AnswerName = fromItem.AnswerName;
        SurveyDateTime = fromItem.SurveyDateTime;
        Phone =  fromItem.Phone;
        OperatorName = fromItem.OperatorName;
        Reply = fromItem.Reply;
        IsHandled = fromItem.IsHandled;
        HandleDateTime = fromItem.HandleDateTime;
    }

    public Long getid() {
        return id;
    }

    public void setid(Long id) {
        this.id = id;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    public void setRoomNo(String roomNo) {
        this.RoomNo = roomNo;
    }

    public String getSurveyID() {
        return SurveyID;
    }

    public void setSurveyID(String surveyID) {
        this.SurveyID = surveyID;
    }

    public String getSurveyName() {
        return SurveyName;
    }

    public void setSurveyName(String surveyName) {
        this.SurveyName = surveyName;
    }

    public String getAnswerID() {
        return AnswerID;
    }

    public void setAnswerID(String ansID) {
        this.AnswerID = ansID;
    }

    public String getAnswerName() {
        return AnswerName;
    }

    public void setAnswerName(String answerName) {
        this.AnswerName = answerName;
    }

    public String getSurveyDateTime() {
        return SurveyDateTime;
    }

    public void setSurveyDateTime(String surDateTime) {
        this.SurveyDateTime = surDateTime;
    }

    public String getPhone() {
        return Phone;
    }
    public void setPhone(String phone) {
        this.Phone = phone;
    }
    public String getOperatorName() {
        return OperatorName;
    }

    public void setOperatorName(String opName) {
        this.OperatorName = opName;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String reply) {
        this.Reply = reply;
    }

    public Boolean getIsHandled() {
        return IsHandled;
    }

    public void setIsHandled(Boolean IsHandled) {
        this.IsHandled = IsHandled;
    }

    public String getHandleDateTime() {
        return HandleDateTime;
    }

    public void setHandleDateTime(String handleDateTime) {
        this.HandleDateTime = handleDateTime;
    }


    public MonitoredSurvey (){}

    public MonitoredSurvey (Parcel source){
        /*
         * Reconstruct from the Parcel
         */
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no field names, so these writes must follow the exact order of
        // readFromParcel; moving one shifts every field read after it.
        dest.writeValue(id);
        dest.writeString(ID);
        dest.writeString(RoomNo);
        dest.writeString(SurveyID);
        dest.writeString(SurveyName);
        dest.writeString(AnswerID);
        dest.writeString(AnswerName);
        dest.writeString(SurveyDateTime);
        dest.writeString(Phone);
        dest.writeString(OperatorName);
        dest.writeString(Reply);
        // IsHandled is written as a one-element boolean array, an unset flag as false. The reader
        // must supply an array of that same length.
        dest.writeBooleanArray(new boolean[]{IsHandled != null && IsHandled});
        dest.writeString(HandleDateTime);
    }


    /**
     * Android uses this to rebuild instances from a Parcel, for example when passed in an Intent
     * or Bundle; each one is read through the Parcel constructor.
     */
    public static final Parcelable.Creator<MonitoredSurvey> CREATOR = new Parcelable.Creator<MonitoredSurvey>() {
        @Override
        public MonitoredSurvey createFromParcel(Parcel in) {
            return new MonitoredSurvey(in);
        }

        @Override
        public MonitoredSurvey[] newArray(int size) {
            return new MonitoredSurvey[size];
        }
    };

    public void readFromParcel(Parcel source){
        // Length 1 matches the one-element array written by writeToParcel; readBooleanArray needs
        // the lengths to agree.
        boolean[] bools = new boolean[1];

        // A null class loader is enough for a framework type such as Long; the cast yields null
        // when id was written as null.
        id = (Long) source.readValue(null);
        ID = source.readString();
        RoomNo = source.readString();
        SurveyID = source.readString();
        SurveyName = source.readString();
        AnswerID = source.readString();
        AnswerName= source.readString();
        SurveyDateTime = source.readString();
        Phone = source.readString();
        OperatorName = source.readString();
        Reply = source.readString();
        source.readBooleanArray(bools);
        // A record written with a null IsHandled comes back as Boolean.FALSE, so null and false
        // can't be told apart after parcelling.
        IsHandled = bools[0] ;
        HandleDateTime = source.readString();

    }
}
