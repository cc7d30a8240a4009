package jalnedex.ui;

import java.util.Comparator;

/*
 *======================================================================================
 * Orders items by their index data, trimmed and ignoring case, so that the items of one section
 * stand together. Items that start with no ASCII letter or digit (the "#" section) come first.
 *======================================================================================
 */
public class IndexItemComparator implements Comparator<IIndexable> {

    @Override
    public int compare(IIndexable lhs, IIndexable rhs) {
        String left = getTrimmedData(lhs);
        String right = getTrimmedData(rhs);
        boolean leftOther = isOther(left);
        if (leftOther != isOther(right)) {
            return leftOther ? -1 : 1;
        }
        return left.compareToIgnoreCase(right);
    }

    private static String getTrimmedData(IIndexable item) {
        String data = item.getDataForIndex();
        return (data == null) ? "" : data.trim();
    }

    private static boolean isOther(String data) {
        if (data.length() == 0) {
            return true;
        }
        char first = Character.toUpperCase(data.charAt(0));
        return !((first >= '0' && first <= '9') || (first >= 'A' && first <= 'Z'));
    }
}
