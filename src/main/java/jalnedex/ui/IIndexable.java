package jalnedex.ui;

/**
 * An item of an indexed list. getDataForIndex() is the text that the item is sorted and indexed by.
 */
public interface IIndexable {
    String getDataForIndex();
}
