/*
 * Reads and writes the MyFavourate table through a Room database, addressing rows by vId. The
 * constructor prepares an insertion adapter, an update adapter keyed on vId and name, and a
 * reusable delete-by-vId statement. insert and deleteByVId run inside a transaction that rolls
 * back if the statement throws. findByVId and selectAll hand the open cursor to the caller, while
 * count closes its cursor and releases its query before returning.
 */
package youtube.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;

public final class MyFavourateDaoImpl implements MyFavourateDao {
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfMyFavourate;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMyFavourate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByVId;

  public MyFavourateDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfMyFavourate = new androidx.room.EntityInsertionAdapter<MyFavourate>(database) {
      @Override
      public String createQuery() {
        // No id column is written. OR ABORT makes the insert throw when the name is already used
        // (the name index is unique), when the (vId, name) pair already exists, or when name, vId
        // or tag is null.
        return "INSERT OR ABORT INTO `MyFavourate`(`name`,`vId`,`intentFilter`,`tag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MyFavourate value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.vId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.vId);
        }
        if (value.intentFilter == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.intentFilter);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
      }
    };
    this.__updateAdapterOfMyFavourate = new EntityDeletionOrUpdateAdapter<MyFavourate>(database) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the primary key pair, and the SET writes the same vId and name
        // back, so only intentFilter and tag can change.
        return "UPDATE OR ABORT `MyFavourate` SET `name` = ?,`vId` = ?,`intentFilter` = ?,`tag` = ? WHERE `vId` = ? AND `name` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MyFavourate value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.vId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.vId);
        }
        if (value.intentFilter == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.intentFilter);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
        // Positions 5 and 6 repeat vId and name for the WHERE clause, in that order.
        if (value.vId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.vId);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
      }
    };
    this.__preparedStmtOfDeleteByVId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyFavourate WHERE vId = ?";
        return _query;
      }
    };
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM MyFavourate";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final int _result;
      // COUNT(*) always gives one row; the 0 branch only guards an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(MyFavourate settings) {
    this.database.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row, which this table keeps implicitly because it
      // has no integer primary key.
      final long _result = this.__insertionAdapterOfMyFavourate.insertAndReturnId(settings);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Cursor findByVId(String key) {
    final String _sql = "SELECT * FROM MyFavourate WHERE vId = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and vId = NULL is never true in SQL, so no rows come back. Only name
    // is unique, so several rows can share one vId.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = this.database.query(_statement);
    return _cursor;
  }

  @Override
  public int deleteByVId(String key) {
    // The statement is acquired before the transaction and released after it ends, so the shared
    // statement is free for the next delete.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByVId.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key);
      }
      // Deletes every row with this vId, which may be more than one, and returns that count; the
      // count is 0 for a null or unknown key.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.__preparedStmtOfDeleteByVId.release(_stmt);
    }
  }

  @Override
  public Cursor selectAll() {
    // Returns every favourite with no ordering; the caller closes the cursor.
    final String _sql = "SELECT * FROM MyFavourate";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    return _cursor;
  }
}
