/*
 * Gives AlphabetSectionIndexer a list of 37 section titles by overriding GetSections: "#" first,
 * then the ten digits, then A to Z. The constructor only passes the items on, so all indexing
 * stays in the base class.
 */
package jalnedex.ui;

import java.util.List;

/*
 *======================================================================================
 * Section indexer whose sections are "#", then the digits 0 to 9, then the letters A to Z
 *======================================================================================
 */
public class AlphaNumericSectionIndexer<T extends IIndexable> extends AlphabetSectionIndexer<T> {

    /**
     * Static, so every instance shares one array. Its order follows IndexItemComparator: items
     * with no leading ASCII letter or digit come first, then digits before letters.
     */
    private static String[] mSections = new String[]{"#", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};

    public AlphaNumericSectionIndexer(List<T> indexableItems) {
        super(indexableItems);
    }

    @Override
    protected String[] GetSections() {
        return mSections;
    }
}
