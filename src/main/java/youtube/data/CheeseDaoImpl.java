/*
 * Reads and writes the cheeses table through a Room database. The constructor prepares an
 * insertion adapter, an update adapter keyed on _id and a reusable delete statement. Each write
 * method wraps one of these in a transaction, so a failure rolls back. Reads either return the
 * open cursor to the caller or, for count, close the cursor and release the query before returning
 * a plain number.
 */
package youtube.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;

public final class CheeseDaoImpl implements CheeseDao {
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfCheeseEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCheeseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CheeseDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfCheeseEntity = new androidx.room.EntityInsertionAdapter<CheeseEntity>(database) {
      @Override
      public String createQuery() {
        // As in the cheesesBhakti insert, rowId 0 becomes NULL and gets the next AUTOINCREMENT id;
        // any other value is used as given, and a clash aborts.
        return "INSERT OR ABORT INTO `cheeses`(`_id`,`name`,`vId`,`intentFilter`,`tag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CheeseEntity value) {
        stmt.bindLong(1, value.rowId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.vId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vId);
        }
        if (value.intentFilter == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.intentFilter);
        }
        if (value.tag == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tag);
        }
      }
    };
    this.__updateAdapterOfCheeseEntity = new EntityDeletionOrUpdateAdapter<CheeseEntity>(database) {
      @Override
      public String createQuery() {
        // Writes every column, _id included, from the entity into the row whose _id equals rowId,
        // so _id itself keeps its value.
        return "UPDATE OR ABORT `cheeses` SET `_id` = ?,`name` = ?,`vId` = ?,`intentFilter` = ?,`tag` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CheeseEntity value) {
        stmt.bindLong(1, value.rowId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.vId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vId);
        }
        if (value.intentFilter == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.intentFilter);
        }
        if (value.tag == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tag);
        }
        // Position 6 feeds the WHERE clause with the same rowId bound at position 1.
        stmt.bindLong(6, value.rowId);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cheeses WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public int count() {
    // COUNT(*) yields exactly one row even on an empty table, so moveToFirst succeeds in practice;
    // the 0 branch covers a cursor with no rows.
    final String _sql = "SELECT COUNT(*) FROM cheeses";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released here even after an exception, which returns
      // the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(CheeseEntity cheese) {
    this.database.beginTransaction();
    try {
      // Returns the new row's id; a constraint failure throws and the transaction rolls back.
      final long _result = this.__insertionAdapterOfCheeseEntity.insertAndReturnId(cheese);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Cursor findById(long key) {
    final String _sql = "SELECT * FROM cheeses WHERE _id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, key);
    final Cursor _cursor = this.database.query(_statement);
    return _cursor;
  }

  @Override
  public long[] insertAll(CheeseEntity[] cheeses) {
    this.database.beginTransaction();
    try {
      // All rows go in inside one transaction, so if any insert aborts none are kept. The array
      // gives each new id in input order. For example, two entities with rowId 0, on a table whose
      // highest id used so far is 4, get ids 5 and 6.
      final long[] _result = this.__insertionAdapterOfCheeseEntity.insertAndReturnIdsArray(cheeses);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int deleteById(long key) {
    // The shared statement is taken before the transaction and handed back in the finally after
    // endTransaction, so later deletes can reuse it.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, key);
      // Returns how many rows were removed: 1 when the id exists and 0 otherwise, since _id is the
      // primary key.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int update(CheeseEntity editedCheese) {
    this.database.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, which is 0 when no row has this
      // rowId.
      _total +=this.__updateAdapterOfCheeseEntity.handle(editedCheese);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Cursor selectAll() {
    // There is no ORDER BY, so row order is whatever SQLite returns; the caller must close the
    // cursor.
    final String _sql = "SELECT * FROM cheeses";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    return _cursor;
  }
}
