package youtube.data;

import android.database.Cursor;

import androidx.h.b_2;
import androidx.h.j;

public final class CheeseDaoImpl implements CheeseDao {
  private final androidx.h.f database;

  private final androidx.h.c __insertionAdapterOfCheeseEntity;

  private final b_2 __updateAdapterOfCheeseEntity;

  private final j __preparedStmtOfDeleteById;

  public CheeseDaoImpl(androidx.h.f database) {
    this.database = database;
    this.__insertionAdapterOfCheeseEntity = new androidx.h.c<CheeseEntity>(database) {
      @Override
      public String a() {
        // nullif(?, 0) turns a rowId of 0 into NULL so a new _id is assigned. A rowId of 7 is
        // stored as 7 and aborts if 7 is taken.
        return "INSERT OR ABORT INTO `cheeses`(`_id`,`name`,`vId`,`intentFilter`,`tag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void a(androidx.i.a.f stmt, CheeseEntity value) {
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
    this.__updateAdapterOfCheeseEntity = new b_2<CheeseEntity>(database) {
      @Override
      public String a() {
        // rowId fills both the SET and the WHERE, so the entity's _id selects the row and stays
        // unchanged.
        return "UPDATE OR ABORT `cheeses` SET `_id` = ?,`name` = ?,`vId` = ?,`intentFilter` = ?,`tag` = ? WHERE `_id` = ?";
      }

      @Override
      public void a(androidx.i.a.f stmt, CheeseEntity value) {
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
        final String _query = "DELETE FROM cheeses WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM cheeses";
    final androidx.h.i _statement = androidx.h.i.a(_sql, 0);
    final Cursor _cursor = this.database.a(_statement);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table. 0 is only a fallback if no row comes back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.a() is called on every path, including when getInt
      // throws.
      _cursor.close();
      _statement.a();
    }
  }

  @Override
  public long insert(CheeseEntity cheese) {
    // i() is reached only if the insert did not throw. g() always runs.
    this.database.f();
    try {
      final long _result = this.__insertionAdapterOfCheeseEntity.a(cheese);
      this.database.i();
      return _result;
    } finally {
      this.database.g();
    }
  }

  @Override
  public Cursor findById(long key) {
    final String _sql = "SELECT * FROM cheeses WHERE _id = ?";
    final androidx.h.i _statement = androidx.h.i.a(_sql, 1);
    int _argIndex = 1;
    _statement.a(_argIndex, key);
    final Cursor _cursor = this.database.a(_statement);
    return _cursor;
  }

  @Override
  public long[] insertAll(CheeseEntity[] cheeses) {
    this.database.f();
    try {
      // The whole array goes through one f()/g() pair. If any row aborts, the exception propagates
      // and i() is skipped.
      final long[] _result = this.__insertionAdapterOfCheeseEntity.a(cheeses);
      this.database.i();
      return _result;
    } finally {
      this.database.g();
    }
  }

  @Override
  public int deleteById(long key) {
    // The statement is taken from c() before f() and handed back with a(_stmt) after g() in
    // finally, so it returns on every path.
    final androidx.i.a.f _stmt = this.__preparedStmtOfDeleteById.c();
    this.database.f();
    try {
      int _argIndex = 1;
      _stmt.a(_argIndex, key);
      final int _result = _stmt.a();
      this.database.i();
      return _result;
    } finally {
      this.database.g();
      this.__preparedStmtOfDeleteById.a(_stmt);
    }
  }

  @Override
  public int update(CheeseEntity editedCheese) {
    this.database.f();
    try {
      int _total = 0;
      // Only one entity is passed, so _total is exactly that single adapter result.
      _total +=this.__updateAdapterOfCheeseEntity.a(editedCheese);
      this.database.i();
      return _total;
    } finally {
      this.database.g();
    }
  }

  @Override
  public Cursor selectAll() {
    final String _sql = "SELECT * FROM cheeses";
    final androidx.h.i _statement = androidx.h.i.a(_sql, 0);
    // The cursor is returned open; the caller must close it.
    final Cursor _cursor = this.database.a(_statement);
    return _cursor;
  }
}
