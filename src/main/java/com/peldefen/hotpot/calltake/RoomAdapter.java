/*
 * Shows Room items as rows. The base adapter sorts the list and decides where section headers go,
 * while this class supplies the indexer, the header view and the room number and name.
 */
package com.peldefen.hotpot.calltake;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import jalnedex.ui.AlphaNumericSectionIndexer;
import jalnedex.ui.IndexListAdapter;

// Lists rooms with section headers by room index data.
public class RoomAdapter extends IndexListAdapter<Room> {
    public RoomAdapter(Context _context, int _resource, List<Room> _items) {
        super(_context, _resource, _items);
        // The super constructor has already sorted _items in place, so the indexer's first-item
        // positions match the row order the adapter shows.
        setIndexer(new AlphaNumericSectionIndexer<Room>(_items));
    }

    @Override
    public TextView getSectionTextView(View rowView) {
        return rowView.findViewById(R.id.sectionTextView);
    }

    @Override
    public void populateDataForRow(View parentView, Room item, int position) {
        // Both text views are looked up inside infoRowContainer, so the row layout resource must
        // nest roomNo and roomName in that container.
        View infoView = parentView.findViewById(R.id.infoRowContainer);
        TextView txtRoomNo = infoView.findViewById(R.id.roomNo);
        TextView txtRoomName = infoView.findViewById(R.id.roomName);

        txtRoomNo.setText(item.getRoomNo());
        txtRoomName.setText(item.getRoomName());
    }
}
