/*
 * Reads and writes the cheesesBhakti table through a Room database. The constructor builds
 * statement holders bound to that database. insert runs the insertion adapter inside a
 * transaction. Each query method binds its single argument, if it has one, into a RoomSQLiteQuery
 * and returns the open cursor, which the caller must close.
 */
package youtube.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;

public final class CheeseBhaktiDaoImpl implements CheeseBhaktiDao {
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter __insertionAdapterOfCheese;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCheese;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CheeseBhaktiDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfCheese = new androidx.room.EntityInsertionAdapter<CheeseBhakti>(database) {
      @Override
      public String createQuery() {
        // nullif turns a rowId of 0 into NULL, so SQLite picks the next AUTOINCREMENT id. For
        // example, rowId 0 gets a fresh id, while rowId 7 is inserted as 7 and the insert aborts
        // if that id already exists.
        return "INSERT OR ABORT INTO `cheesesBhakti`(`_id`,`name`,`vId`,`intentFilter`,`tag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CheeseBhakti value) {
        // Placeholders are 1-based and follow the column list: 1 _id, 2 name, 3 vId, 4
        // intentFilter, 5 tag. A null string is bound as SQL NULL.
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
    this.__updateAdapterOfCheese = new EntityDeletionOrUpdateAdapter<CheeseBhakti>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cheesesBhakti` SET `_id` = ?,`name` = ?,`vId` = ?,`intentFilter` = ?,`tag` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CheeseBhakti value) {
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
        stmt.bindLong(6, value.rowId);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cheesesBhakti WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(CheeseBhakti cheese) {
    // If the insert throws, for example on a duplicate _id, setTransactionSuccessful is skipped
    // and endTransaction rolls back; otherwise the new row id is returned.
    this.database.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfCheese.insertAndReturnId(cheese);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Cursor selectAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM cheesesBhakti";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.database.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor findById(String key) {
    // The key is bound as text, but SQLite applies the INTEGER affinity of _id to it, so key "5"
    // finds _id 5. A null key makes the comparison NULL, so no row matches.
    final String _sql = "SELECT * FROM cheesesBhakti WHERE _id = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = this.database.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor findByVideoId(String videoId) {
    // Several rows can share a vId, so the cursor may hold more than one row; a null videoId
    // matches none.
    final String _sql = "SELECT * FROM cheesesBhakti WHERE vId = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    final Cursor _cursor = this.database.query(_statement);
    return _cursor;
  }
}
