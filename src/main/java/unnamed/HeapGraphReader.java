/*
 * Read access to a parsed heap graph from the shark library. It looks up objects by id, by address
 * or by class name, reports object count and id size, and exposes class and field index sequences
 * and the heap roots.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.List;

import shark.HeapObject;

public interface HeapGraphReader {
    KeyedStore getContext();

    HeapObject findObjectById(long id);

    HeapObject findObjectByAddress(long address);

    int getObjectCount();

    int getIdSize();

    Sequence getClassIndex();

    Sequence getFieldIndex();

    List getHeapRoots();

    boolean hasObject(long id);

    HeapObject.HeapClass findClassByName(String className);

}
