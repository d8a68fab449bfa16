/*
 * Implements the sticker keyboard database over two tables, sticker_category and
 * sticker_collection. createOpenHelper builds an open callback whose hooks create or drop both
 * tables, pass create, open and destructive-migration events on to any callbacks in mCallbacks,
 * and compare each live table with an expected column description. The identity hash string
 * written into room_master_table is the same string passed to that callback's constructor.
 * clearAllTables empties both tables in one transaction. The two DAO getters lazily build one DAO
 * per database instance and share it across threads through volatile fields and a lock on this.
 */
package net.elvalia.stickerkeyboardlib.data.db;

import androidx.room.RoomDatabase;
import androidx.room.b.g;
import androidx.room.f;
import androidx.room.j;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryDao;
import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryDao_Impl;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionDao;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionDao_Impl;

public final class StickerKeyboardDatabase_Impl extends StickerKeyboardDatabase {
  /**
   * Volatile so that a DAO assigned by one thread under the lock is seen fully built by threads
   * taking the unlocked fast path in the getter.
   */
  private volatile StickerCategoryDao _stickerCategoryDao;

  /**
   * Follows the same publishing rule as _stickerCategoryDao.
   */
  private volatile StickerCollectionDao _stickerCollectionDao;

  @Override
  protected androidx.i.a.c_2 createOpenHelper(androidx.room.a_2 configuration) {
    final j _openCallback = new j(configuration, new j.a_2(6) {
      @Override
      public void createAllTables(androidx.i.a.b_2 _db) {
        // These are the same nine columns, with the same types, that onValidateSchema expects for
        // sticker_category; abGroup alone has a DEFAULT, and the expected map records that default
        // as "''" too.
        _db.c("CREATE TABLE IF NOT EXISTS `sticker_category` (`categoryId` INTEGER NOT NULL, `collectionMetadataList` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `displayType` TEXT NOT NULL, `spanCount` INTEGER NOT NULL, `abGroup` TEXT NOT NULL DEFAULT '', `availableAppTypes` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        // These seven columns match the sticker_collection map in onValidateSchema; none has a
        // default, and collectionId alone is the primary key.
        _db.c("CREATE TABLE IF NOT EXISTS `sticker_collection` (`collectionId` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `collectionName` TEXT NOT NULL, `collectionStickers` TEXT NOT NULL, `availableAppTypes` TEXT NOT NULL, `localeNames` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of adding a second row.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23128936f79b03567711d3652ef807fd')");
      }

      @Override
      public void dropAllTables(androidx.i.a.b_2 _db) {
        // IF EXISTS lets the drops run even when either table is already missing.
        _db.c("DROP TABLE IF EXISTS `sticker_category`");
        _db.c("DROP TABLE IF EXISTS `sticker_collection`");
        // Callbacks hear of the destructive migration only after both tables are gone; when
        // mCallbacks is null, none are notified.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.i.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.i.a.b_2 _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so anything they do through the database finds the field already assigned.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.i.a.b_2 _db) {
        androidx.room.b.c_2.a(_db);
      }

      @Override
      protected j.b_2 onValidateSchema(androidx.i.a.b_2 _db) {
        // Capacity 9 matches the nine sticker_category columns.
        final HashMap<String, g.a_2> _columnsStickerCategory = new HashMap<String, g.a_2>(9);
        _columnsStickerCategory.put("categoryId", new g.a_2("categoryId", "INTEGER", true, 1, null, 1));
        _columnsStickerCategory.put("collectionMetadataList", new g.a_2("collectionMetadataList", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("categoryName", new g.a_2("categoryName", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("iconUrl", new g.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("categoryIndex", new g.a_2("categoryIndex", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("displayType", new g.a_2("displayType", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("spanCount", new g.a_2("spanCount", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("abGroup", new g.a_2("abGroup", "TEXT", true, 0, "''", 1));
        _columnsStickerCategory.put("availableAppTypes", new g.a_2("availableAppTypes", "TEXT", true, 0, null, 1));
        final HashSet<g.b_2> _foreignKeysStickerCategory = new HashSet<g.b_2>(0);
        final HashSet<g.d> _indicesStickerCategory = new HashSet<g.d>(0);
        final g _infoStickerCategory = new g("sticker_category", _columnsStickerCategory, _foreignKeysStickerCategory, _indicesStickerCategory);
        // The live table description is read from _db and compared with the expected one. On a
        // mismatch validation stops here with false, so sticker_collection is checked only after
        // sticker_category passes.
        final g _existingStickerCategory = g.a(_db, "sticker_category");
        if (! _infoStickerCategory.equals(_existingStickerCategory)) {
          // The message names the table and its entity class, then prints both the expected and
          // the found descriptions for comparison.
          return new j.b_2(false, "sticker_category(net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryEntity).\n"
                  + " Expected:\n" + _infoStickerCategory + "\n"
                  + " Found:\n" + _existingStickerCategory);
        }
        // Capacity 7, one slot per sticker_collection column.
        final HashMap<String, g.a_2> _columnsStickerCollection = new HashMap<String, g.a_2>(7);
        _columnsStickerCollection.put("collectionId", new g.a_2("collectionId", "INTEGER", true, 1, null, 1));
        _columnsStickerCollection.put("isPremium", new g.a_2("isPremium", "INTEGER", true, 0, null, 1));
        _columnsStickerCollection.put("collectionName", new g.a_2("collectionName", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("collectionStickers", new g.a_2("collectionStickers", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("availableAppTypes", new g.a_2("availableAppTypes", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("localeNames", new g.a_2("localeNames", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("isDownloaded", new g.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        final HashSet<g.b_2> _foreignKeysStickerCollection = new HashSet<g.b_2>(0);
        final HashSet<g.d> _indicesStickerCollection = new HashSet<g.d>(0);
        final g _infoStickerCollection = new g("sticker_collection", _columnsStickerCollection, _foreignKeysStickerCollection, _indicesStickerCollection);
        final g _existingStickerCollection = g.a(_db, "sticker_collection");
        if (! _infoStickerCollection.equals(_existingStickerCollection)) {
          return new j.b_2(false, "sticker_collection(net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity).\n"
                  + " Expected:\n" + _infoStickerCollection + "\n"
                  + " Found:\n" + _existingStickerCollection);
        }
        // Reached only when both tables equal their expected descriptions.
        return new j.b_2(true, null);
      }

      @Override
      public void onPostMigrate(androidx.i.a.b_2 _db) {
      }
    }, "23128936f79b03567711d3652ef807fd", "a2f1df75714869acbab7fd3a3dad8f49");
    // The open callback built above is chained into the helper configuration, and the helper comes
    // from configuration.a.
    final androidx.i.a.c_2.b_2 _sqliteConfig = androidx.i.a.c_2.b_2.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final androidx.i.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected f createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are passed with empty shadow-table and view maps.
    return new f(this, _shadowTablesMap, _viewTables, "sticker_category","sticker_collection");
  }

  @Override
  public void clearAllTables() {
    // Blocks use on the main thread, since the deletes, checkpoint and VACUUM below can take time.
    super.assertNotMainThread();
    final androidx.i.a.b_2 _db = super.getOpenHelper().b();
    try {
      // Both DELETEs share one transaction, so if the second fails, the first is rolled back as
      // well.
      super.beginTransaction();
      _db.c("DELETE FROM `sticker_category`");
      _db.c("DELETE FROM `sticker_collection`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally after endTransaction because SQLite cannot run VACUUM inside an
      // open transaction; the checkpoint query's result is closed at once.
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.d()) {
        _db.c("VACUUM");
      }
    }
  }

  @Override
  public StickerCategoryDao getStickerCategoryDao() {
    // The fast path skips locking. The lock is taken only while the field is still null, and the
    // second null check inside it stops two racing threads from each building a DAO.
    if (_stickerCategoryDao != null) {
      return _stickerCategoryDao;
    } else {
      synchronized(this) {
        if(_stickerCategoryDao == null) {
          _stickerCategoryDao = new StickerCategoryDao_Impl(this);
        }
        return _stickerCategoryDao;
      }
    }
  }

  @Override
  public StickerCollectionDao getStickerCollectionDao() {
    // Uses the same double-checked pattern as getStickerCategoryDao, for the collection DAO.
    if (_stickerCollectionDao != null) {
      return _stickerCollectionDao;
    } else {
      synchronized(this) {
        if(_stickerCollectionDao == null) {
          _stickerCollectionDao = new StickerCollectionDao_Impl(this);
        }
        return _stickerCollectionDao;
      }
    }
  }
}
