/*
 * Defines the SQLite schema for three tables and hands out one DAO per table. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops and checks the tables, and passes it to the
 * configured open helper factory. onOpen stores the open database and starts the invalidation
 * tracker, which watches the same three tables. The DAO getters build each implementation lazily,
 * once per database instance, and every DAO runs its SQL through this object. clearAllTables
 * empties all three tables in one transaction.
 */
package youtube.data;

import androidx.room.DatabaseConfiguration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class MySampleDatabase_Impl extends MySampleDatabase {
  /**
   * The three DAO fields are volatile, so the unlocked null check in each getter sees a fully
   * built instance that another thread published.
   */
  private volatile CheeseDao cheeseDao;

  private volatile MyFavourateDao myFavourateDao;

  private volatile CheeseBhaktiDao cheeseBhaktiDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is given schema version 1. The first of the two strings passed after the
    // delegate is the same value that createAllTables writes into room_master_table, so a schema
    // change has to update both.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Only tables are dropped, because SQLite removes a table's indexes along with the table.
        db.execSQL("DROP TABLE IF EXISTS `cheeses`");
        db.execSQL("DROP TABLE IF EXISTS `MyFavourate`");
        db.execSQL("DROP TABLE IF EXISTS `cheesesBhakti`");
      }

      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // _id is an AUTOINCREMENT primary key in both cheeses and cheesesBhakti, so ids are not
        // reused even after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cheeses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `vId` TEXT, `intentFilter` TEXT, `tag` TEXT)");
        db.execSQL("CREATE  INDEX `index_cheeses__id` ON `cheeses` (`_id`)");
        // MyFavourate has the composite primary key (vId, name), and the unique index on name
        // means a name can appear in only one row, whatever its vId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MyFavourate` (`name` TEXT NOT NULL, `vId` TEXT NOT NULL, `intentFilter` TEXT, `tag` TEXT NOT NULL, PRIMARY KEY(`vId`, `name`))");
        db.execSQL("CREATE UNIQUE INDEX `index_MyFavourate_name` ON `MyFavourate` (`name`)");
        db.execSQL("CREATE  INDEX `index_MyFavourate_vId` ON `MyFavourate` (`vId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cheesesBhakti` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `vId` TEXT, `intentFilter` TEXT, `tag` TEXT)");
        db.execSQL("CREATE  INDEX `index_cheesesBhakti__id` ON `cheesesBhakti` (`_id`)");
        // room_master_table holds the identity row; OR REPLACE overwrites that row if it already
        // exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"447318a178f420105cd88b6b4f7a5bae\")");
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The open database is stored before the tracker starts and before the callbacks run, so
        // both see it through this object.
        MySampleDatabase_Impl.this.mDatabase = db;
        MySampleDatabase_Impl.this.internalInitInvalidationTracker(db);
        // mCallbacks may be null. Each entry gets onOpen(db) here and onCreate(db) in onCreate, in
        // list order.
        if (MySampleDatabase_Impl.this.mCallbacks != null) {
          int _size = MySampleDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            MySampleDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Runs only when the database is first created, after createAllTables has built the
        // tables.
        if (MySampleDatabase_Impl.this.mCallbacks != null) {
          int _size = MySampleDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            MySampleDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Each Column lists its name, its type, whether it is NOT NULL, and its position in the
        // primary key, with 0 meaning not part of the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCheeses = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsCheeses.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCheeses.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsCheeses.put("vId", new androidx.room.util.TableInfo.Column("vId", "TEXT", false, 0));
        _columnsCheeses.put("intentFilter", new androidx.room.util.TableInfo.Column("intentFilter", "TEXT", false, 0));
        _columnsCheeses.put("tag", new androidx.room.util.TableInfo.Column("tag", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCheeses = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCheeses = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesCheeses.add(new androidx.room.util.TableInfo.Index("index_cheeses__id", false, Arrays.asList("_id")));
        final androidx.room.util.TableInfo _infoCheeses = new androidx.room.util.TableInfo("cheeses", _columnsCheeses, _foreignKeysCheeses, _indicesCheeses);
        // TableInfo.read inspects the live table. Any difference in columns, keys or indexes
        // throws, and the message reports both what was expected and what was found.
        final androidx.room.util.TableInfo _existingCheeses = androidx.room.util.TableInfo.read(db, "cheeses");
        if (! _infoCheeses.equals(_existingCheeses)) {
          throw new IllegalStateException("Migration didn't properly handle cheeses(youtube.data.Cheese).\n"
                  + " Expected:\n" + _infoCheeses + "\n"
                  + " Found:\n" + _existingCheeses);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMyFavourate = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // Positions 2 and 1 match PRIMARY KEY(`vId`, `name`): vId is the first key column and name
        // the second.
        _columnsMyFavourate.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 2));
        _columnsMyFavourate.put("vId", new androidx.room.util.TableInfo.Column("vId", "TEXT", true, 1));
        _columnsMyFavourate.put("intentFilter", new androidx.room.util.TableInfo.Column("intentFilter", "TEXT", false, 0));
        _columnsMyFavourate.put("tag", new androidx.room.util.TableInfo.Column("tag", "TEXT", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMyFavourate = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMyFavourate = new HashSet<androidx.room.util.TableInfo.Index>(2);
        // true marks the name index as unique, matching CREATE UNIQUE INDEX; the vId index is not
        // unique.
        _indicesMyFavourate.add(new androidx.room.util.TableInfo.Index("index_MyFavourate_name", true, Arrays.asList("name")));
        _indicesMyFavourate.add(new androidx.room.util.TableInfo.Index("index_MyFavourate_vId", false, Arrays.asList("vId")));
        final androidx.room.util.TableInfo _infoMyFavourate = new androidx.room.util.TableInfo("MyFavourate", _columnsMyFavourate, _foreignKeysMyFavourate, _indicesMyFavourate);
        final androidx.room.util.TableInfo _existingMyFavourate = androidx.room.util.TableInfo.read(db, "MyFavourate");
        if (! _infoMyFavourate.equals(_existingMyFavourate)) {
          throw new IllegalStateException("Migration didn't properly handle MyFavourate(youtube.data.MyFavourate).\n"
                  + " Expected:\n" + _infoMyFavourate + "\n"
                  + " Found:\n" + _existingMyFavourate);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCheesesBhakti = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        // cheesesBhakti is checked against the same column layout as cheeses, with its own table
        // and index names.
        _columnsCheesesBhakti.put("_id", new androidx.room.util.TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsCheesesBhakti.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0));
        _columnsCheesesBhakti.put("vId", new androidx.room.util.TableInfo.Column("vId", "TEXT", false, 0));
        _columnsCheesesBhakti.put("intentFilter", new androidx.room.util.TableInfo.Column("intentFilter", "TEXT", false, 0));
        _columnsCheesesBhakti.put("tag", new androidx.room.util.TableInfo.Column("tag", "TEXT", false, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCheesesBhakti = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCheesesBhakti = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesCheesesBhakti.add(new androidx.room.util.TableInfo.Index("index_cheesesBhakti__id", false, Arrays.asList("_id")));
        final androidx.room.util.TableInfo _infoCheesesBhakti = new androidx.room.util.TableInfo("cheesesBhakti", _columnsCheesesBhakti, _foreignKeysCheesesBhakti, _indicesCheesesBhakti);
        final androidx.room.util.TableInfo _existingCheesesBhakti = androidx.room.util.TableInfo.read(db, "cheesesBhakti");
        if (! _infoCheesesBhakti.equals(_existingCheesesBhakti)) {
          throw new IllegalStateException("Migration didn't properly handle cheesesBhakti(youtube.data.CheeseBhakti).\n"
                  + " Expected:\n" + _infoCheesesBhakti + "\n"
                  + " Found:\n" + _existingCheesesBhakti);
        }
      }
    }, "447318a178f420105cd88b6b4f7a5bae", "f7196e53be02194a24a67367b4daedf4");
    // The helper gets the context, the file name and this callback; the factory chosen in the
    // configuration decides which SQLite implementation opens it.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Observers are told only about changes to the tables listed here, so a new table would also
    // need its name added here.
    return new androidx.room.InvalidationTracker(this, "cheeses","MyFavourate","cheesesBhakti");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Rows are deleted but AUTOINCREMENT counters are kept, so ids after a clear continue from
      // the highest id used before it.
      _db.execSQL("DELETE FROM `cheeses`");
      _db.execSQL("DELETE FROM `MyFavourate`");
      _db.execSQL("DELETE FROM `cheesesBhakti`");
      // All three deletes commit together; if one throws, endTransaction rolls back and no table
      // is emptied.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public CheeseDao getPlayListDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the recheck
    // inside the lock stops two threads from each building one.
    if (cheeseDao != null) {
      return cheeseDao;
    } else {
      synchronized(this) {
        if(cheeseDao == null) {
          cheeseDao = new CheeseDaoImpl(this);
        }
        return cheeseDao;
      }
    }
  }

  @Override
  public MyFavourateDao getSettingsDao() {
    // Uses the same lazy pattern; this DAO serves the MyFavourate table.
    if (myFavourateDao != null) {
      return myFavourateDao;
    } else {
      synchronized(this) {
        if(myFavourateDao == null) {
          myFavourateDao = new MyFavourateDaoImpl(this);
        }
        return myFavourateDao;
      }
    }
  }

  @Override
  public CheeseBhaktiDao getHistoryDao() {
    // Uses the same lazy pattern; this DAO serves the cheesesBhakti table.
    if (cheeseBhaktiDao != null) {
      return cheeseBhaktiDao;
    } else {
      synchronized(this) {
        if(cheeseBhaktiDao == null) {
          cheeseBhaktiDao = new CheeseBhaktiDaoImpl(this);
        }
        return cheeseBhaktiDao;
      }
    }
  }
}
