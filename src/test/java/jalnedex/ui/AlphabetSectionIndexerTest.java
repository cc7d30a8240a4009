/*
 * Tests AlphabetSectionIndexer and IndexItemComparator on items built from plain strings. It
 * covers the section a text falls into, -1 for out-of-range sections and positions, the mapping
 * between positions and section numbers, the 37-title alphanumeric subclass and the comparator's
 * order.
 */
package jalnedex.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AlphabetSectionIndexerTest {

    private static List<IIndexable> items(String... data) {
        List<IIndexable> items = new ArrayList<>();
        for (String text : data) {
            // IIndexable has a single method, so a lambda returning the text is an item. A null
            // text is allowed.
            items.add(() -> text);
        }
        return items;
    }

    @Test
    public void sectionOfText() {
        AlphabetSectionIndexer<IIndexable> indexer = new AlphabetSectionIndexer<>(items("Bob"));
        // Null, blank and digit-led text all map to section 0, "#". Leading spaces are trimmed and
        // case is ignored, so " bob" gets the title "B".
        assertEquals(0, indexer.getSectionIndex(null));
        assertEquals(0, indexer.getSectionIndex("  "));
        assertEquals(0, indexer.getSectionIndex("9a"));
        assertEquals("B", indexer.getSectionTitle(" bob"));
    }

    @Test
    public void outOfRangeArgumentsGiveMinusOne() {
        AlphabetSectionIndexer<IIndexable> indexer = new AlphabetSectionIndexer<>(items("#1", "Bob"));
        assertEquals(-1, indexer.getPositionForSection(-1));
        // Section 27 and position 2, with only two items, are both past the ends.
        assertEquals(-1, indexer.getPositionForSection(27));
        assertEquals(-1, indexer.getSectionForPosition(-1));
        assertEquals(-1, indexer.getSectionForPosition(2));
    }

    @Test
    public void positionBelongsToTheSectionHoldingIt() {
        AlphabetSectionIndexer<IIndexable> indexer = new AlphabetSectionIndexer<>(items("#1", "Bob", "Cat"));
        assertEquals(0, indexer.getSectionForPosition(0));
        // With "#" at 0 and A at 1, "Bob" lands in section 2 and "Cat" in section 3. Section 2
        // starts at position 1.
        assertEquals(2, indexer.getSectionForPosition(1));
        assertEquals(3, indexer.getSectionForPosition(2));
        assertEquals(1, indexer.getPositionForSection(2));

        AlphabetSectionIndexer<IIndexable> noOther = new AlphabetSectionIndexer<>(items("Bob", "Cat"));
        // Without a "#" item the section numbers stay the same, because sections are fixed titles
        // and not only the ones present.
        assertEquals(2, noOther.getSectionForPosition(0));
        assertEquals(3, noOther.getSectionForPosition(1));
    }

    @Test
    public void alphaNumericSectionsMatchTheirPositions() {
        AlphabetSectionIndexer<IIndexable> indexer = new AlphaNumericSectionIndexer<>(items("#", "101", "V8"));
        Object[] sections = indexer.getSections();
        assertEquals(37, sections.length);
        // Looks titles up by the returned index instead of fixed numbers, because in this list "1"
        // is at index 2 and every letter comes after the ten digits.
        assertEquals("1", sections[indexer.getSectionForPosition(1)]);
        assertEquals("V", sections[indexer.getSectionForPosition(2)]);
        assertEquals(1, indexer.getPositionForSection(Arrays.asList(sections).indexOf("1")));
    }

    @Test
    public void comparatorPutsOtherFirstThenTrimmedTextIgnoringCase() {
        // The null entry sorts as empty text in the "#" group, before all others. " a3", once
        // trimmed and compared without case, falls between "A1" and "B2".
        List<IIndexable> sorted = items("B2", " a3", null, "A1");
        sorted.sort(new IndexItemComparator());
        List<String> data = new ArrayList<>();
        for (IIndexable item : sorted) {
            data.add(item.getDataForIndex());
        }
        assertEquals(Arrays.asList(null, "A1", " a3", "B2"), data);
    }
}
