package youtube.data;

import android.database.Cursor;

import androidx.h.b_2;
import androidx.h.j;

public final class CheeseBhaktiDaoImpl implements CheeseBhaktiDao {
  private final androidx.h.f database;

  private final androidx.h.c __insertionAdapterOfCheese;

  private final b_2 __updateAdapterOfCheese;

  private final j __preparedStmtOfDeleteById;

  public CheeseBhaktiDaoImpl(androidx.h.f database) {
    this.database = database;
    this.__insertionAdapterOfCheese = new androidx.h.c<CheeseBhakti>(database) {
      @Override
      public String a() {
        // nullif(?, 0) turns a rowId of 0 into NULL so AUTOINCREMENT assigns the next _id. A rowId
        // of 5 is stored as 5 and aborts if 5 already exists.
        return "INSERT OR ABORT INTO `cheesesBhakti`(`_id`,`name`,`vId`,`intentFilter`,`tag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void a(androidx.i.a.f stmt, CheeseBhakti value) {
        // Parameter indexes follow the column list above. Null strings are bound as SQL NULL.
        stmt.a(1, value.rowId);
        if (value.name == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.name);
        }
        if (value.vId == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.vId);
        }
        if (value.intentFilter == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.intentFilter);
        }
        if (value.tag == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.tag);
        }
      }
    };
    this.__updateAdapterOfCheese = new b_2<CheeseBhakti>(database) {
      @Override
      public String a() {
        // rowId is bound both as the new _id and in WHERE, so a row's _id never changes.
        return "UPDATE OR ABORT `cheesesBhakti` SET `_id` = ?,`name` = ?,`vId` = ?,`intentFilter` = ?,`tag` = ? WHERE `_id` = ?";
      }

      @Override
      public void a(androidx.i.a.f stmt, CheeseBhakti value) {
        stmt.a(1, value.rowId);
        if (value.name == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.name);
        }
        if (value.vId == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.vId);
        }
        if (value.intentFilter == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.intentFilter);
        }
        if (value.tag == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.tag);
        }
        stmt.a(6, value.rowId);
      }
    };
    this.__preparedStmtOfDeleteById = new j(database) {
      @Override
      public String a() {
        final String _query = "DELETE FROM cheesesBhakti WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(CheeseBhakti cheese) {
    // The result is returned only after i() runs. g() runs on every path, including when the
    // insert throws.
    this.database.f();
    try {
      final long _result = this.__insertionAdapterOfCheese.a(cheese);
      this.database.i();
      return _result;
    } finally {
      this.database.g();
    }
  }

  @Override
  public Cursor selectAll() {
    final String _sql = "SELECT * FROM cheesesBhakti";
    final androidx.h.i _statement = androidx.h.i.a(_sql, 0);
    // The cursor is returned open; nothing here closes it.
    final Cursor _cursor = this.database.a(_statement);
    return _cursor;
  }

  @Override
  public Cursor findById(String key) {
    final String _sql = "SELECT * FROM cheesesBhakti WHERE _id = ?";
    final androidx.h.i _statement = androidx.h.i.a(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and `_id = NULL` matches no row, so the cursor is empty.
    if (key == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, key);
    }
    final Cursor _cursor = this.database.a(_statement);
    return _cursor;
  }
}
