/*
 * Data access for the record_entity table, which holds one row of file metadata per url: names,
 * path, timestamps, etag and total length. Writes are insert, delete by one url, delete by a url
 * list and a last_read_at update. Each write is wrapped in a callable that runs its statement
 * inside a transaction on the shared database. Reads are wrapped in RxRoom singles that open a
 * cursor, map rows into RecordEntity objects and always close the cursor. Reusable statements are
 * acquired and released on every call, while read queries are taken from Room's pool when the
 * method is called and returned in finalize.
 */
package com.elvalia.filebox.recorder.client;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import app.rx.t_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p1.a_2;
import p1.b_2;
import p1.d_2;
import r1.m_2;

public final class RecordDaoImpl implements RecordDao {
  /**
   * Shared by every statement here; each write callable opens and ends its own transaction on it.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insertRecord call.
   */
  public final EntityInsertionAdapter<RecordEntity> insertionAdapter;

  /**
   * Compiled once and handed out by acquire, so each caller must release it in a finally block to
   * allow later reuse.
   */
  public final SharedSQLiteStatement deleteByUrlStatement;

  public final SharedSQLiteStatement updateLastReadAtStatement;

  public RecordDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds the entity fields to positions 1 to 9 in the same order as the column list, so
    // created_at is 6 and etag is 8; the two lists must change together.
    this.insertionAdapter = new EntityInsertionAdapter<RecordEntity>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that clashes with the new one on a unique or primary key and
        // inserts this one, instead of failing.
        return "INSERT OR REPLACE INTO `record_entity` (`url`,`file_name`,`encoded_file_name`,`file_extension`,`file_path`,`created_at`,`last_read_at`,`etag`,`file_total_length`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(m_2 statement, RecordEntity entity) {
        // Each nullable text field takes a separate binding call when it is null, while the three
        // long fields are primitives and are bound with no null branch.
        if (entity.getUrl() == null) {
          statement.y0(1);
        } else {
          statement.m(1, entity.getUrl());
        }
        if (entity.getFileName() == null) {
          statement.y0(2);
        } else {
          statement.m(2, entity.getFileName());
        }
        if (entity.getEncodedFileName() == null) {
          statement.y0(3);
        } else {
          statement.m(3, entity.getEncodedFileName());
        }
        if (entity.getFileExtension() == null) {
          statement.y0(4);
        } else {
          statement.m(4, entity.getFileExtension());
        }
        if (entity.getFilePath() == null) {
          statement.y0(5);
        } else {
          statement.m(5, entity.getFilePath());
        }
        statement.w(6, entity.getCreatedAt());
        statement.w(7, entity.getLastReadAt());
        if (entity.getEtag() == null) {
          statement.y0(8);
        } else {
          statement.m(8, entity.getEtag());
        }
        statement.w(9, entity.getFileTotalLength());
      }
    };
    this.deleteByUrlStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM record_entity WHERE url = ?";
      }
    };
    this.updateLastReadAtStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE record_entity SET last_read_at=? WHERE url = ?";
      }
    };
  }

  @Override
  public fn.a_2 deleteRecord(final String url) {
    return fn.a_2.m(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The url is bound before the transaction opens, and the statement is released in finally
        // even if the delete throws.
        final m_2 stmt = deleteByUrlStatement.acquire();
        if (url == null) {
          stmt.y0(1);
        } else {
          stmt.m(1, url);
        }
        // Unless setTransactionSuccessful runs before endTransaction the delete is rolled back, so
        // an exception in the execute step leaves the table unchanged.
        database.beginTransaction();
        try {
          stmt.K();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteByUrlStatement.release(stmt);
        }
      }
    });
  }

  @Override
  public t_2<List<RecordEntity>> getAllRecords() {
    final String _sql = "SELECT * from record_entity";
    // Taken from Room's pool when getAllRecords is called rather than when the single runs, with
    // no argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable again for each subscriber, so every subscription reads the
    // table as it is then.
    return RxRoom.createSingle(new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          // Column positions are resolved once per query, outside the row loop, and every row
          // reuses them.
          final int _cursorIndexOfUrl = a_2.e(_cursor, "url");
          final int _cursorIndexOfFileName = a_2.e(_cursor, "file_name");
          final int _cursorIndexOfEncodedFileName = a_2.e(_cursor, "encoded_file_name");
          final int _cursorIndexOfFileExtension = a_2.e(_cursor, "file_extension");
          final int _cursorIndexOfFilePath = a_2.e(_cursor, "file_path");
          final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "created_at");
          final int _cursorIndexOfLastReadAt = a_2.e(_cursor, "last_read_at");
          final int _cursorIndexOfEtag = a_2.e(_cursor, "etag");
          final int _cursorIndexOfFileTotalLength = a_2.e(_cursor, "file_total_length");
          // Sized to the row count; an empty table yields an empty list, not an error.
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordEntity _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpEncodedFileName;
            if (_cursor.isNull(_cursorIndexOfEncodedFileName)) {
              _tmpEncodedFileName = null;
            } else {
              _tmpEncodedFileName = _cursor.getString(_cursorIndexOfEncodedFileName);
            }
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final long _tmpCreatedAt;
            // The long columns have no null check and are read straight into primitives.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastReadAt;
            _tmpLastReadAt = _cursor.getLong(_cursorIndexOfLastReadAt);
            final String _tmpEtag;
            if (_cursor.isNull(_cursorIndexOfEtag)) {
              _tmpEtag = null;
            } else {
              _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            }
            final long _tmpFileTotalLength;
            _tmpFileTotalLength = _cursor.getLong(_cursorIndexOfFileTotalLength);
            _item = new RecordEntity(_tmpUrl,_tmpFileName,_tmpEncodedFileName,_tmpFileExtension,_tmpFilePath,_tmpCreatedAt,_tmpLastReadAt,_tmpEtag,_tmpFileTotalLength);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping finishes or throws.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public fn.a_2 updateLastReadAt(final String url, final long lastReadAt) {
    return fn.a_2.m(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final m_2 stmt = updateLastReadAtStatement.acquire();
        // last_read_at is argument 1 and url is argument 2, matching their order in the UPDATE
        // text.
        stmt.w(1, lastReadAt);
        if (url == null) {
          stmt.y0(2);
        } else {
          stmt.m(2, url);
        }
        database.beginTransaction();
        try {
          stmt.K();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateLastReadAtStatement.release(stmt);
        }
      }
    });
  }

  @Override
  public t_2<RecordEntity> getRecordByUrl(final String url) {
    final String _sql = "SELECT * from record_entity WHERE url = ?";
    // One argument slot, filled at once with the url, so the query is bound before any
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.y0(_argIndex);
    } else {
      _statement.m(_argIndex, url);
    }
    return RxRoom.createSingle(new Callable<RecordEntity>() {
      @Override
      public RecordEntity call() throws Exception {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = a_2.e(_cursor, "url");
          final int _cursorIndexOfFileName = a_2.e(_cursor, "file_name");
          final int _cursorIndexOfEncodedFileName = a_2.e(_cursor, "encoded_file_name");
          final int _cursorIndexOfFileExtension = a_2.e(_cursor, "file_extension");
          final int _cursorIndexOfFilePath = a_2.e(_cursor, "file_path");
          final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "created_at");
          final int _cursorIndexOfLastReadAt = a_2.e(_cursor, "last_read_at");
          final int _cursorIndexOfEtag = a_2.e(_cursor, "etag");
          final int _cursorIndexOfFileTotalLength = a_2.e(_cursor, "file_total_length");
          final RecordEntity _result;
          // Only the first row is mapped, so any further rows with the same url are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpEncodedFileName;
            if (_cursor.isNull(_cursorIndexOfEncodedFileName)) {
              _tmpEncodedFileName = null;
            } else {
              _tmpEncodedFileName = _cursor.getString(_cursorIndexOfEncodedFileName);
            }
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpLastReadAt;
            _tmpLastReadAt = _cursor.getLong(_cursorIndexOfLastReadAt);
            final String _tmpEtag;
            if (_cursor.isNull(_cursorIndexOfEtag)) {
              _tmpEtag = null;
            } else {
              _tmpEtag = _cursor.getString(_cursorIndexOfEtag);
            }
            final long _tmpFileTotalLength;
            _tmpFileTotalLength = _cursor.getLong(_cursorIndexOfFileTotalLength);
            _result = new RecordEntity(_tmpUrl,_tmpFileName,_tmpEncodedFileName,_tmpFileExtension,_tmpFilePath,_tmpCreatedAt,_tmpLastReadAt,_tmpEtag,_tmpFileTotalLength);
          } else {
            _result = null;
          }
          // A missing row reaches the subscriber as EmptyResultSetException instead of a null
          // value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public fn.a_2 deleteRecords(final List<String> urls) {
    return fn.a_2.m(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Builds one placeholder per url for the IN clause.
        final StringBuilder _stringBuilder = d_2.b();
        _stringBuilder.append("DELETE FROM record_entity WHERE url in (");
        // The SQL text depends on the list size, so a new statement is compiled on each call and
        // is not pooled; with three urls the list items bind to arguments 1, 2 and 3 in order.
        final int _inputSize = urls.size();
        d_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final m_2 _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : urls) {
          if (_item == null) {
            _stmt.y0(_argIndex);
          } else {
            _stmt.m(_argIndex, _item);
          }
          _argIndex++;
        }
        // All arguments are bound before the transaction begins, so the whole list is deleted by
        // one statement or, on failure, not at all.
        database.beginTransaction();
        try {
          _stmt.K();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public fn.a_2 insertRecord(final RecordEntity recordEntity) {
    return fn.a_2.m(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The adapter binds and executes inside this transaction; if it throws,
        // setTransactionSuccessful is skipped and the insert rolls back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(recordEntity);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public t_2<Integer> countByUrl(final String url) {
    // COUNT(*) always returns one row, so an unknown url gives 0 instead of raising the
    // empty-result exception below.
    final String _sql = "SELECT COUNT(*) FROM record_entity WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.y0(_argIndex);
    } else {
      _statement.m(_argIndex, url);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = b_2.b(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.b());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
