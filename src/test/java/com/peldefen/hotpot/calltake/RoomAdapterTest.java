/*
 * Checks that RoomAdapter shows rooms in index order: the "#" group first, then digit-led numbers,
 * then letters. Only the first row of each section shows its header, and no row shows one in
 * search mode.
 */
package com.peldefen.hotpot.calltake;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomAdapterTest {

    @Test
    public void rowsAreSortedWithAHeaderOnEachSectionsFirstRowAndNoneWhileSearching() {
        Context context = RuntimeEnvironment.getApplication();
        List<Room> rooms = new ArrayList<>();
        // Given out of order. The last room number starts with no ASCII letter or digit, so it
        // falls in the "#" section.
        String[][] given = {{"V8", "VIP"}, {"101", "Hall"}, {"A2", "Garden"}, {"102", "Lake"}, {"雅间", "Jade"}};
        for (String[] numberAndName : given) {
            Room room = new Room();
            room.setRoomNo(numberAndName[0]);
            room.setRoomName(numberAndName[1]);
            rooms.add(room);
        }
        RoomAdapter adapter = new RoomAdapter(context, R.layout.room_row, rooms);
        ListView list = new ListView(context);
        list.setAdapter(adapter);

        // The third value is the expected header, or null where a row shares the section of the
        // row above it, as 102 does after 101 in section "1".
        String[][] expected = {{"雅间", "Jade", "#"}, {"101", "Hall", "1"}, {"102", "Lake", null},
                {"A2", "Garden", "A"}, {"V8", "VIP", "V"}};
        View row = null;
        for (int i = 0; i < expected.length; i++) {
            // Passes the previous row back as convertView, so a reused row must reset its header
            // visibility and text.
            row = adapter.getView(i, row, list);
            TextView header = row.findViewById(R.id.sectionTextView);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.roomNo)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.roomName)).getText().toString());
            if (expected[i][2] == null) {
                assertEquals(View.GONE, header.getVisibility());
            } else {
                assertEquals(View.VISIBLE, header.getVisibility());
                assertEquals(expected[i][2], header.getText().toString());
            }
        }

        // In search mode even the first row, which showed the "#" header above, must hide it.
        adapter.setInSearchMode(true);
        row = adapter.getView(0, row, list);
        assertEquals(View.GONE, row.findViewById(R.id.sectionTextView).getVisibility());
    }
}
