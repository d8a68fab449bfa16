package com.elvalia.stickerlibdata.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.elvalia.stickerlibdata.data.db.category.StickerCategoryDao;
import com.elvalia.stickerlibdata.data.db.category.StickerCategoryDao_Impl;
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionDao;
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionDao_Impl;
import com.elvalia.stickerlibdata.data.db.market.StickerMarketDao;
import com.elvalia.stickerlibdata.data.db.market.StickerMarketDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o1.a_2;
import p1.e_2;
import r1.i_2;
import r1.j_2;

@SuppressWarnings("unchecked")
public final class StickerKeyboardDatabase_Impl extends StickerKeyboardDatabase {
  private volatile StickerCategoryDao _stickerCategoryDao;

  private volatile StickerCollectionDao _stickerCollectionDao;

  private volatile StickerMarketDao _stickerMarketDao;

  @Override
  public void clearAllTables() {
    // Room forbids this on the main thread because it blocks on table deletion.
    super.assertNotMainThread();
    final i_2 _db = super.getOpenHelper().h0();
    try {
      super.beginTransaction();
      // No table declares foreign keys, so the delete order does not matter.
      _db.H("DELETE FROM `sticker_category`");
      _db.H("DELETE FROM `sticker_collection`");
      _db.H("DELETE FROM `sticker_market`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run only after the transaction ends, because SQLite refuses
      // VACUUM inside an open transaction.
      super.endTransaction();
      // A FULL checkpoint moves WAL content into the main file so that VACUUM can reclaim the
      // freed pages. The returned result is closed at once.
      _db.k0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.G0()) {
        _db.H("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist. Every table created below must be listed here, or observers
    // of it are never notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sticker_category","sticker_collection","sticker_market");
  }

  @Override
  public j_2 createOpenHelper(DatabaseConfiguration configuration) {
    // 17 is the schema version. Changing any CREATE statement or validation entry requires raising
    // it and providing a migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(i_2 _db) {
        // abGroup is the only column with a default. Its DEFAULT '' must stay textually identical
        // to the "''" default in onValidateSchema.
        _db.H("CREATE TABLE IF NOT EXISTS `sticker_category` (`categoryId` TEXT NOT NULL, `collectionMetadataList` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `displayType` TEXT NOT NULL, `spanCount` INTEGER NOT NULL, `abGroup` TEXT NOT NULL DEFAULT '', `availableAppTypes` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
        _db.H("CREATE TABLE IF NOT EXISTS `sticker_collection` (`collectionId` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL, `collectionName` TEXT NOT NULL, `collectionStickers` TEXT NOT NULL, `availableAppTypes` TEXT NOT NULL, `localeNames` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`collectionId`))");
        _db.H("CREATE TABLE IF NOT EXISTS `sticker_market` (`marketGroupId` TEXT NOT NULL, `marketGroupPreviewImage` TEXT NOT NULL, `marketDetailCoverImage` TEXT NOT NULL, `availableType` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `collectionMetadataList` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `categoryIndex` INTEGER NOT NULL, `displayType` TEXT NOT NULL, `spanCount` INTEGER NOT NULL, `abGroup` TEXT NOT NULL DEFAULT '', `availableAppTypes` TEXT NOT NULL, `collectionId` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, PRIMARY KEY(`marketGroupId`))");
        _db.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below. A mismatch makes
        // Room treat the stored schema as unknown.
        _db.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '814faa71f588ec3d82739ce728c6441c')");
      }

      @Override
      public void dropAllTables(i_2 _db) {
        _db.H("DROP TABLE IF EXISTS `sticker_category`");
        _db.H("DROP TABLE IF EXISTS `sticker_collection`");
        _db.H("DROP TABLE IF EXISTS `sticker_market`");
        // Callbacks are notified only after all three tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(i_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(i_2 _db) {
        // mDatabase is assigned before the tracker and callbacks run, so both see the opened
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(i_2 _db) {
        p1.b_2.a(_db);
      }

      @Override
      public void onPostMigrate(i_2 _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(i_2 _db) {
        // Each column entry must match createAllTables exactly: type, NOT NULL, primary key
        // position (1 for the key, 0 otherwise) and default. The map capacity equals the column
        // count (9 here).
        final HashMap<String, e_2.a_2> _columnsStickerCategory = new HashMap<String, e_2.a_2>(9);
        _columnsStickerCategory.put("categoryId", new e_2.a_2("categoryId", "TEXT", true, 1, null, 1));
        _columnsStickerCategory.put("collectionMetadataList", new e_2.a_2("collectionMetadataList", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("categoryName", new e_2.a_2("categoryName", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("iconUrl", new e_2.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("categoryIndex", new e_2.a_2("categoryIndex", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("displayType", new e_2.a_2("displayType", "TEXT", true, 0, null, 1));
        _columnsStickerCategory.put("spanCount", new e_2.a_2("spanCount", "INTEGER", true, 0, null, 1));
        _columnsStickerCategory.put("abGroup", new e_2.a_2("abGroup", "TEXT", true, 0, "''", 1));
        _columnsStickerCategory.put("availableAppTypes", new e_2.a_2("availableAppTypes", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysStickerCategory = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesStickerCategory = new HashSet<e_2.e_3>(0);
        final e_2 _infoStickerCategory = new e_2("sticker_category", _columnsStickerCategory, _foreignKeysStickerCategory, _indicesStickerCategory);
        final e_2 _existingStickerCategory = e_2.a(_db, "sticker_category");
        // Validation stops at the first mismatching table, so only that table appears in the
        // failure message.
        if (!_infoStickerCategory.equals(_existingStickerCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_category(com.elvalia.stickerlibdata.data.db.category.StickerCategoryEntity).\n"
                  + " Expected:\n" + _infoStickerCategory + "\n"
                  + " Found:\n" + _existingStickerCategory);
        }
        final HashMap<String, e_2.a_2> _columnsStickerCollection = new HashMap<String, e_2.a_2>(7);
        _columnsStickerCollection.put("collectionId", new e_2.a_2("collectionId", "INTEGER", true, 1, null, 1));
        _columnsStickerCollection.put("isPremium", new e_2.a_2("isPremium", "INTEGER", true, 0, null, 1));
        _columnsStickerCollection.put("collectionName", new e_2.a_2("collectionName", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("collectionStickers", new e_2.a_2("collectionStickers", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("availableAppTypes", new e_2.a_2("availableAppTypes", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("localeNames", new e_2.a_2("localeNames", "TEXT", true, 0, null, 1));
        _columnsStickerCollection.put("isDownloaded", new e_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysStickerCollection = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesStickerCollection = new HashSet<e_2.e_3>(0);
        final e_2 _infoStickerCollection = new e_2("sticker_collection", _columnsStickerCollection, _foreignKeysStickerCollection, _indicesStickerCollection);
        final e_2 _existingStickerCollection = e_2.a(_db, "sticker_collection");
        if (!_infoStickerCollection.equals(_existingStickerCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_collection(com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity).\n"
                  + " Expected:\n" + _infoStickerCollection + "\n"
                  + " Found:\n" + _existingStickerCollection);
        }
        // Fifteen columns: sticker_market repeats every sticker_category column and adds market,
        // collectionId and isDownloaded fields.
        final HashMap<String, e_2.a_2> _columnsStickerMarket = new HashMap<String, e_2.a_2>(15);
        _columnsStickerMarket.put("marketGroupId", new e_2.a_2("marketGroupId", "TEXT", true, 1, null, 1));
        _columnsStickerMarket.put("marketGroupPreviewImage", new e_2.a_2("marketGroupPreviewImage", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("marketDetailCoverImage", new e_2.a_2("marketDetailCoverImage", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("availableType", new e_2.a_2("availableType", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("categoryId", new e_2.a_2("categoryId", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("collectionMetadataList", new e_2.a_2("collectionMetadataList", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("categoryName", new e_2.a_2("categoryName", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("iconUrl", new e_2.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("categoryIndex", new e_2.a_2("categoryIndex", "INTEGER", true, 0, null, 1));
        _columnsStickerMarket.put("displayType", new e_2.a_2("displayType", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("spanCount", new e_2.a_2("spanCount", "INTEGER", true, 0, null, 1));
        _columnsStickerMarket.put("abGroup", new e_2.a_2("abGroup", "TEXT", true, 0, "''", 1));
        _columnsStickerMarket.put("availableAppTypes", new e_2.a_2("availableAppTypes", "TEXT", true, 0, null, 1));
        _columnsStickerMarket.put("collectionId", new e_2.a_2("collectionId", "INTEGER", true, 0, null, 1));
        _columnsStickerMarket.put("isDownloaded", new e_2.a_2("isDownloaded", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysStickerMarket = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesStickerMarket = new HashSet<e_2.e_3>(0);
        final e_2 _infoStickerMarket = new e_2("sticker_market", _columnsStickerMarket, _foreignKeysStickerMarket, _indicesStickerMarket);
        final e_2 _existingStickerMarket = e_2.a(_db, "sticker_market");
        if (!_infoStickerMarket.equals(_existingStickerMarket)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_market(com.elvalia.stickerlibdata.data.db.market.StickerMarketEntity).\n"
                  + " Expected:\n" + _infoStickerMarket + "\n"
                  + " Found:\n" + _existingStickerMarket);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "814faa71f588ec3d82739ce728c6441c", "3ea838b994a0f3681ae1e58d8ea38c57");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(configuration.a).d(configuration.b).c(_openCallback).b();
    final j_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<o1.b_2> getAutoMigrations(
      Map<Class<? extends a_2>, a_2> autoMigrationSpecs) {
    // No automatic migrations are declared, so schema upgrades rely on migrations supplied
    // elsewhere in the configuration.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO implementation declares its converters, and Room checks that they were supplied
    // when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(StickerCategoryDao.class, StickerCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerCollectionDao.class, StickerCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerMarketDao.class, StickerMarketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StickerCategoryDao getStickerCategoryDao() {
    // Double-checked locking creates at most one DAO per database instance. The field is volatile,
    // so other threads see the fully constructed object without taking the lock.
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
    // Same lazy single-instance pattern as getStickerCategoryDao.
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

  @Override
  public StickerMarketDao getStickerMarketDao() {
    // Same lazy single-instance pattern as getStickerCategoryDao.
    if (_stickerMarketDao != null) {
      return _stickerMarketDao;
    } else {
      synchronized(this) {
        if(_stickerMarketDao == null) {
          _stickerMarketDao = new StickerMarketDao_Impl(this);
        }
        return _stickerMarketDao;
      }
    }
  }
}
