/*
 * Base list adapter that sorts its items when constructed and builds each row by reusing or
 * inflating a LinearLayout that holds the given layout resource. For each row it shows the section
 * header if the row starts a section, then has the subclass fill the data. Subclasses supply the
 * header view and the row filling. They must call setIndexer before rows are drawn, because the
 * indexer starts as null and is consulted for every row unless search mode is on. Search mode
 * hides all headers.
 */
package jalnedex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/*
 *============================================================================================================
 * IndexListAdapter is a base class to display a indexable list which has AlphaBet Indexer to list the index letters on the side of the list
 *============================================================================================================
 */
public abstract class IndexListAdapter<T extends IIndexable> extends ArrayAdapter<T> {
    private int resource;
    private AlphabetSectionIndexer indexer = null;
    private boolean inSearchMode = false;

    public IndexListAdapter(Context _context, int _resource, List<T> _items) {
        super(_context, _resource, _items);
        resource = _resource;

        // ArrayAdapter keeps this same list, so sorting it after super reorders the adapter's rows
        // and the caller's list; an indexer must be built from the list only after this sort.
        Collections.sort(_items, new IndexItemComparator());
    }

    public abstract TextView getSectionTextView(View rowView);

    public abstract void populateDataForRow(View parentView, T item, int position);

    public void showSectionViewIfFirstItem(View rowView, IIndexable item, int position) {
        TextView sectionTextView = getSectionTextView(rowView);
        // Section headers are hidden while searching.
        if(inSearchMode) {
            sectionTextView.setVisibility(View.GONE);
            return;
        }

        // The indexer's positions come from the same sorted list, so the adapter position here
        // lines up with them.
        if (indexer.isFirstItemInSection(position)) {
            String sectionTitle = indexer.getSectionTitle(item.getDataForIndex());
            sectionTextView.setText(sectionTitle);
            sectionTextView.setVisibility(View.VISIBLE);
        } else {
            sectionTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        LinearLayout parentView;
        // Each new row wraps the inflated layout in a fresh LinearLayout, which is why a recycled
        // convertView can be cast back to LinearLayout.
        if (convertView == null) {
            parentView = new LinearLayout(getContext());

            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            vi.inflate(resource, parentView, true);
        } else {
            parentView = (LinearLayout) convertView;
        }

        // Header visibility is set on every call, because a recycled row still carries the
        // visibility from its previous position.
        showSectionViewIfFirstItem(parentView, item, position);
        populateDataForRow(parentView, item, position);

        return parentView;
    }

    public boolean isInSearchMode() {
        return inSearchMode;
    }

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
    }

    public AlphabetSectionIndexer getIndexer() {
        return indexer;
    }

    public void setIndexer(AlphabetSectionIndexer indexer) {
        this.indexer = indexer;
    }
}
