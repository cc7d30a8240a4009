/*
 * Checks three small classes. MonitoredSurvey must keep all its fields through a Parcel round trip
 * and through Copy, including an empty survey whose id is null and whose handled flag is false.
 * ReaderBuffer must return the bytes added since the last reset.
 * ThreadPreconditions.checkOnMainThread must throw IllegalStateException on any thread other than
 * the main one.
 */
package com.peldefen.hotpot.calltake;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataAndThreadTest {

    /**
     * Joins every getter into one string, so one assertEquals compares all fields and a failure
     * shows which one differs. getid and getID are separate getters whose names differ only in
     * case.
     */
    private static String fields(MonitoredSurvey s) {
        return s.getid() + "|" + s.getID() + "|" + s.getRoomNo() + "|" + s.getSurveyID() + "|" + s.getSurveyName()
                + "|" + s.getAnswerID() + "|" + s.getAnswerName() + "|" + s.getSurveyDateTime() + "|" + s.getPhone()
                + "|" + s.getOperatorName() + "|" + s.getReply() + "|" + s.getIsHandled() + "|" + s.getHandleDateTime();
    }

    @Test
    public void surveySurvivesParcelAndCopy() {
        MonitoredSurvey survey = new MonitoredSurvey();
        survey.setid(7L);
        survey.setID("S-7");
        survey.setRoomNo("101");
        survey.setSurveyID("Q1");
        survey.setSurveyName("Service");
        survey.setAnswerID("A2");
        survey.setAnswerName("Good");
        survey.setSurveyDateTime("2026-12-16 10:00");
        survey.setPhone("555-0100");
        survey.setOperatorName("Li");
        survey.setReply("Thanks");
        survey.setIsHandled(true);
        survey.setHandleDateTime("2026-12-16 10:05");

        Parcel parcel = Parcel.obtain();
        survey.writeToParcel(parcel, 0);
        // Rewinds to the start, because writing leaves the position at the end and a read from
        // there would find no data.
        parcel.setDataPosition(0);
        assertEquals(fields(survey), fields(MonitoredSurvey.CREATOR.createFromParcel(parcel)));
        parcel.recycle();

        MonitoredSurvey copy = new MonitoredSurvey();
        // Copy fills the receiver from its argument, which is then compared field by field.
        copy.Copy(survey);
        assertEquals(fields(survey), fields(copy));

        // A survey not yet stored, with no id and no handled flag, parcels too.
        parcel = Parcel.obtain();
        new MonitoredSurvey().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MonitoredSurvey unsaved = MonitoredSurvey.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // getid returns an object that stays null, and an unset handled flag reads back as false.
        assertEquals(null, unsaved.getid());
        assertEquals(false, unsaved.getIsHandled());
    }

    @Test
    public void readerBufferCollectsBytesSinceReset() {
        ReaderBuffer buffer = new ReaderBuffer();
        buffer.addValue((byte) 1);
        buffer.addValue((byte) 2);
        buffer.addValue((byte) 3);
        assertArrayEquals(new byte[]{1, 2, 3}, buffer.getBuffer());
        assertEquals(3, buffer.getIndex());
        // With the bytes 1, 2 and 3, getIndexBuf is 3, the same as both the count and the last
        // byte.
        assertEquals(3, buffer.getIndexBuf());

        buffer.reset();
        buffer.addValue((byte) 9);
        assertArrayEquals(new byte[]{9}, buffer.getBuffer());
        // After a reset and one add of 9, getIndexBuf reads 9, so it follows the byte values
        // rather than the count.
        assertEquals(9, buffer.getIndexBuf());
    }

    @Test
    public void checkOnMainThreadPassesOnMainThreadAndThrowsOnAnother() throws Exception {
        // Robolectric runs each test on its main thread, so this call must not throw.
        ThreadPreconditions.checkOnMainThread();

        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // The throwable is caught inside the thread, because an exception there would not fail the
        // test. join() makes the stored value visible before the assertion.
        Thread other = new Thread(() -> {
            try {
                ThreadPreconditions.checkOnMainThread();
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        other.start();
        other.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }
}
