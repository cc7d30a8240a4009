/*
 * Assigns each item to one of 27 sections, "#" then A to Z, by the first non-blank character of
 * its index data. For each section it records the position of the first item, which lets a side
 * index jump to a section and lets list rows know where headers start. Positions are computed once
 * in the constructor and never refreshed, so the list must not change afterwards. Lookups by
 * position assume the items are grouped in section order. Subclasses can override GetSections to
 * change the titles, and every lookup goes through it.
 */
package jalnedex.ui;

import android.widget.SectionIndexer;

import java.util.Arrays;
import java.util.List;

/*
 *======================================================================================
 * AlphaBet Section Indexer used to provide the index letters beside the list
 *======================================================================================
 */

public class AlphabetSectionIndexer<T extends IIndexable> implements SectionIndexer {

    private static String OTHER = "#";
    private static String[] mSections = new String[]{OTHER, "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};
    private static int OTHER_INDEX = 0;

    // The positions of the first item in each section
    private int[] mPositions;

    // The number of items in the array
    private int mCount;

    protected String[] GetSections() {
        return mSections;
    }

    public AlphabetSectionIndexer(List<T> indexableItems) {
        mCount = indexableItems.size();
        initPositions(indexableItems);
    }

    public String getSectionTitle(String indexableItem) {
        int sectionIndex = getSectionIndex(indexableItem);
        return GetSections()[sectionIndex];
    }

    /**
     * Uppercases the first character after trimming and searches the titles for it; for example "
     * apple" gives "A" at 1, while null, blank or "7up" fall to "#" at 0.
     */
    public int getSectionIndex(String indexableItem) {
        if (indexableItem == null) {
            return OTHER_INDEX;
        }

        indexableItem = indexableItem.trim();

        if (indexableItem.length() == 0) {
            return OTHER_INDEX;
        }
        String firstLetter = String.valueOf(indexableItem.charAt(0)).toUpperCase();

        int indexSectionsCount = GetSections().length;
        for (int i = 0; i < indexSectionsCount; i++) {
            if (GetSections()[i].equals(firstLetter)) {
                return i;
            }
        }

        return OTHER_INDEX;
    }

    public void initPositions(List<T> indexableItems) {
        int sectionsCount = GetSections().length;

        mPositions = new int[sectionsCount];
        // -1 marks sections that have not yet received an item.
        Arrays.fill(mPositions, -1);

        int position = 0;
        for (T indexableItem : indexableItems) {
            String data = indexableItem.getDataForIndex();
            int sectionIndex = getSectionIndex(data);

            if (mPositions[sectionIndex] == -1) {
                mPositions[sectionIndex] = position;
            }
            position++;
        }

        // Empty sections take the start of the section before them, so with items "Apple" and
        // "Cat", # stays -1, A and B are 0, and C through Z are 1.
        int lastPos = -1;
        for (int i = 0; i < sectionsCount; i++) {
            if (mPositions[i] == -1) {
                mPositions[i] = lastPos;
            }
            lastPos = mPositions[i];
        }
    }

    @Override
    public int getPositionForSection(int i) {
        // Out-of-range sections give -1; so does a leading run of empty sections such as an unused
        // "#".
        if ((i < 0) || (i >= GetSections().length)) {
            return -1;
        }
        return mPositions[i];
    }

    @Override
    public int getSectionForPosition(int i) {
        if ((i < 0) || (i >= mCount)) {
            return -1;
        }

        // Empty sections share a start with a section before them, so i belongs to the first of
        // the sections with the greatest start at or before i: that one holds the items.
        int index = mPositions.length - 1;
        while (mPositions[index] > i) {
            index--;
        }
        while (index > 0 && mPositions[index - 1] == mPositions[index]) {
            index--;
        }
        return index;
    }

    @Override
    public Object[] getSections() {
        return GetSections();
    }

    public boolean isFirstItemInSection(int position) {
        // binarySearch needs mPositions in ascending order, which grouped input gives; with
        // repeated starts it still finds one of the equal entries, and a hit means some section
        // begins at that position.
        return (Arrays.binarySearch(mPositions, position) > -1);

    }

}
