package youtube.data;

import android.database.Cursor;

import androidx.h.b_2;
import androidx.h.j;

public final class MyFavourateDaoImpl implements MyFavourateDao {
  private final androidx.h.f database;

  private final androidx.h.c __insertionAdapterOfMyFavourate;

  private final b_2 __updateAdapterOfMyFavourate;

  private final j __preparedStmtOfDeleteByVId;

  public MyFavourateDaoImpl(androidx.h.f database) {
    this.database = database;
    this.__insertionAdapterOfMyFavourate = new androidx.h.c<MyFavourate>(database) {
      @Override
      public String a() {
        // There is no nullif here because rows have no generated id. A repeated (vId, name), a
        // repeated name, or a null name, vId or tag aborts the insert.
        return "INSERT OR ABORT INTO `MyFavourate`(`name`,`vId`,`intentFilter`,`tag`) VALUES (?,?,?,?)";
      }

      @Override
      public void a(androidx.i.a.f stmt, MyFavourate value) {
        if (value.name == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.name);
        }
        if (value.vId == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.vId);
        }
        if (value.intentFilter == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.intentFilter);
        }
        if (value.tag == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.tag);
        }
      }
    };
    this.__updateAdapterOfMyFavourate = new b_2<MyFavourate>(database) {
      @Override
      public String a() {
        // Both key columns come from the same entity in SET and WHERE. An update therefore changes
        // only intentFilter and tag of the row with that key.
        return "UPDATE OR ABORT `MyFavourate` SET `name` = ?,`vId` = ?,`intentFilter` = ?,`tag` = ? WHERE `vId` = ? AND `name` = ?";
      }

      @Override
      public void a(androidx.i.a.f stmt, MyFavourate value) {
        if (value.name == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.name);
        }
        if (value.vId == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.vId);
        }
        if (value.intentFilter == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.intentFilter);
        }
        if (value.tag == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.tag);
        }
        if (value.vId == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.vId);
        }
        if (value.name == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.name);
        }
      }
    };
    this.__preparedStmtOfDeleteByVId = new j(database) {
      @Override
      public String a() {
        final String _query = "DELETE FROM MyFavourate WHERE vId = ?";
        return _query;
      }
    };
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM MyFavourate";
    final androidx.h.i _statement = androidx.h.i.a(_sql, 0);
    final Cursor _cursor = this.database.a(_statement);
    try {
      final int _result;
      // COUNT(*) always returns one row. The 0 branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.a() is called even if reading the count throws.
      _cursor.close();
      _statement.a();
    }
  }

  @Override
  public long insert(MyFavourate settings) {
    this.database.f();
    try {
      // Runs between f() and i(). g() in finally runs whether or not the insert aborts.
      final long _result = this.__insertionAdapterOfMyFavourate.a(settings);
      this.database.i();
      return _result;
    } finally {
      this.database.g();
    }
  }

  @Override
  public Cursor findByVId(String key) {
    final String _sql = "SELECT * FROM MyFavourate WHERE vId = ?";
    final androidx.h.i _statement = androidx.h.i.a(_sql, 1);
    int _argIndex = 1;
    // A null key matches nothing, because vId is NOT NULL and `vId = NULL` is never true.
    if (key == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, key);
    }
    // The cursor is returned open and must be closed by the caller.
    final Cursor _cursor = this.database.a(_statement);
    return _cursor;
  }

  @Override
  public int deleteByVId(String key) {
    // The statement is taken before f() and handed back in finally after g(), on success or
    // failure.
    final androidx.i.a.f _stmt = this.__preparedStmtOfDeleteByVId.c();
    this.database.f();
    try {
      int _argIndex = 1;
      // A null key deletes no rows, so the result is 0.
      if (key == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, key);
      }
      final int _result = _stmt.a();
      this.database.i();
      return _result;
    } finally {
      this.database.g();
      this.__preparedStmtOfDeleteByVId.a(_stmt);
    }
  }

  @Override
  public Cursor selectAll() {
    final String _sql = "SELECT * FROM MyFavourate";
    final androidx.h.i _statement = androidx.h.i.a(_sql, 0);
    // The cursor is returned open and must be closed by the caller.
    final Cursor _cursor = this.database.a(_statement);
    return _cursor;
  }
}
