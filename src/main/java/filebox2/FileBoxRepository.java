/*
 * Declares record storage operations: add, insert by key and size, batch add and delete return
 * AcknowledgeObservable, while lookups of all records or one by name return
 * BitmapResultObservable.
 */
package filebox2;

import app.rx.AcknowledgeObservable;
import app.rx.BitmapResultObservable;

import com.elvalia.filebox.core.FileBoxRecord;

import java.util.List;

public interface FileBoxRepository {

    AcknowledgeObservable addItem(FileBoxRecord record);

    AcknowledgeObservable insertFile(String key, long fileSize);

    AcknowledgeObservable addItems(List<FileBoxRecord> records);

    AcknowledgeObservable deleteItem(FileBoxRecord record);

    BitmapResultObservable<List<FileBoxRecord>> getAllItems();

    BitmapResultObservable<FileBoxRecord> getItemByName(String name);
}
