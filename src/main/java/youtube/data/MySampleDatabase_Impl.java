package youtube.data;

import androidx.h.a_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the tables cheeses, MyFavourate and cheesesBhakti and hands out one DAO per table, each
 * built lazily on first request and then reused.
 */
public final class MySampleDatabase_Impl extends MySampleDatabase {
  /**
   * Volatile so the unlocked first read in the getter sees a fully built DAO.
   */
  private volatile CheeseDao cheeseDao;

  private volatile MyFavourateDao myFavourateDao;

  private volatile CheeseBhaktiDao cheeseBhaktiDao;

  @Override
  protected androidx.i.a.c b(a_2 config) {
    // The first hash string passed after this callback must stay equal to the one written into
    // room_master_table in b; change both together.
    final androidx.h.h _openCallback = new androidx.h.h(config, new androidx.h.h.a(1) {
      @Override
      public void a(androidx.i.a.b db) {
        // Must cover every table that b creates.
        db.c("DROP TABLE IF EXISTS `cheeses`");
        db.c("DROP TABLE IF EXISTS `MyFavourate`");
        db.c("DROP TABLE IF EXISTS `cheesesBhakti`");
      }

      @Override
      public void b(androidx.i.a.b db) {
        db.c("CREATE TABLE IF NOT EXISTS `cheeses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `vId` TEXT, `intentFilter` TEXT, `tag` TEXT)");
        db.c("CREATE  INDEX `index_cheeses__id` ON `cheeses` (`_id`)");
        // The primary key is (vId, name), but the unique index below also makes name unique on its
        // own. Two rows with the same name and different vId cannot coexist.
        db.c("CREATE TABLE IF NOT EXISTS `MyFavourate` (`name` TEXT NOT NULL, `vId` TEXT NOT NULL, `intentFilter` TEXT, `tag` TEXT NOT NULL, PRIMARY KEY(`vId`, `name`))");
        db.c("CREATE UNIQUE INDEX `index_MyFavourate_name` ON `MyFavourate` (`name`)");
        db.c("CREATE  INDEX `index_MyFavourate_vId` ON `MyFavourate` (`vId`)");
        db.c("CREATE TABLE IF NOT EXISTS `cheesesBhakti` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `vId` TEXT, `intentFilter` TEXT, `tag` TEXT)");
        db.c("CREATE  INDEX `index_cheesesBhakti__id` ON `cheesesBhakti` (`_id`)");
        db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row no matter how often this runs.
        db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"447318a178f420105cd88b6b4f7a5bae\")");
      }

      @Override
      public void c(androidx.i.a.b db) {
        MySampleDatabase_Impl.this.a_4 = db;
        MySampleDatabase_Impl.this.a(db);
        // c_3 may be null. Each entry gets b(db) here and a(db) in d, in list order.
        if (MySampleDatabase_Impl.this.c_3 != null) {
          int _size = MySampleDatabase_Impl.this.c_3.size();
          for (int _i = 0; _i < _size; _i++) {
            ((androidx.h.f.b) MySampleDatabase_Impl.this.c_3.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void d(androidx.i.a.b db) {
        if (MySampleDatabase_Impl.this.c_3 != null) {
          int _size = MySampleDatabase_Impl.this.c_3.size();
          for (int _i = 0; _i < _size; _i++) {
            ((androidx.h.f.b) MySampleDatabase_Impl.this.c_3.get(_i)).a(db);
          }
        }
      }

      @Override
      protected void e(androidx.i.a.b db) {
        // The expected schema must match the CREATE statements in b, column by column and index by
        // index. Any difference from the table found in db throws IllegalStateException showing
        // both.
        final HashMap<String, androidx.h.b.a.a_2> _columnsCheeses = new HashMap<String, androidx.h.b.a.a_2>(5);
        // Arguments are name, declared type, NOT NULL, and position in the primary key (0 when the
        // column is not part of it).
        _columnsCheeses.put("_id", new androidx.h.b.a.a_2("_id", "INTEGER", true, 1));
        _columnsCheeses.put("name", new androidx.h.b.a.a_2("name", "TEXT", false, 0));
        _columnsCheeses.put("vId", new androidx.h.b.a.a_2("vId", "TEXT", false, 0));
        _columnsCheeses.put("intentFilter", new androidx.h.b.a.a_2("intentFilter", "TEXT", false, 0));
        _columnsCheeses.put("tag", new androidx.h.b.a.a_2("tag", "TEXT", false, 0));
        final HashSet<androidx.h.b.a.b> _foreignKeysCheeses = new HashSet<androidx.h.b.a.b>(0);
        final HashSet<androidx.h.b.a.d> _indicesCheeses = new HashSet<androidx.h.b.a.d>(1);
        _indicesCheeses.add(new androidx.h.b.a.d("index_cheeses__id", false, Arrays.asList("_id")));
        final androidx.h.b.a _infoCheeses = new androidx.h.b.a("cheeses", _columnsCheeses, _foreignKeysCheeses, _indicesCheeses);
        final androidx.h.b.a _existingCheeses = androidx.h.b.a.a(db, "cheeses");
        if (! _infoCheeses.equals(_existingCheeses)) {
          throw new IllegalStateException("Migration didn't properly handle cheeses(youtube.data.Cheese).\n"
                  + " Expected:\n" + _infoCheeses + "\n"
                  + " Found:\n" + _existingCheeses);
        }
        final HashMap<String, androidx.h.b.a.a_2> _columnsMyFavourate = new HashMap<String, androidx.h.b.a.a_2>(4);
        // name is 2 and vId is 1 because the key is declared as PRIMARY KEY(`vId`, `name`).
        _columnsMyFavourate.put("name", new androidx.h.b.a.a_2("name", "TEXT", true, 2));
        _columnsMyFavourate.put("vId", new androidx.h.b.a.a_2("vId", "TEXT", true, 1));
        _columnsMyFavourate.put("intentFilter", new androidx.h.b.a.a_2("intentFilter", "TEXT", false, 0));
        _columnsMyFavourate.put("tag", new androidx.h.b.a.a_2("tag", "TEXT", true, 0));
        final HashSet<androidx.h.b.a.b> _foreignKeysMyFavourate = new HashSet<androidx.h.b.a.b>(0);
        final HashSet<androidx.h.b.a.d> _indicesMyFavourate = new HashSet<androidx.h.b.a.d>(2);
        // true marks this index as unique, matching the CREATE UNIQUE INDEX in b.
        _indicesMyFavourate.add(new androidx.h.b.a.d("index_MyFavourate_name", true, Arrays.asList("name")));
        _indicesMyFavourate.add(new androidx.h.b.a.d("index_MyFavourate_vId", false, Arrays.asList("vId")));
        final androidx.h.b.a _infoMyFavourate = new androidx.h.b.a("MyFavourate", _columnsMyFavourate, _foreignKeysMyFavourate, _indicesMyFavourate);
        final androidx.h.b.a _existingMyFavourate = androidx.h.b.a.a(db, "MyFavourate");
        if (! _infoMyFavourate.equals(_existingMyFavourate)) {
          throw new IllegalStateException("Migration didn't properly handle MyFavourate(youtube.data.MyFavourate).\n"
                  + " Expected:\n" + _infoMyFavourate + "\n"
                  + " Found:\n" + _existingMyFavourate);
        }
        final HashMap<String, androidx.h.b.a.a_2> _columnsCheesesBhakti = new HashMap<String, androidx.h.b.a.a_2>(5);
        _columnsCheesesBhakti.put("_id", new androidx.h.b.a.a_2("_id", "INTEGER", true, 1));
        _columnsCheesesBhakti.put("name", new androidx.h.b.a.a_2("name", "TEXT", false, 0));
        _columnsCheesesBhakti.put("vId", new androidx.h.b.a.a_2("vId", "TEXT", false, 0));
        _columnsCheesesBhakti.put("intentFilter", new androidx.h.b.a.a_2("intentFilter", "TEXT", false, 0));
        _columnsCheesesBhakti.put("tag", new androidx.h.b.a.a_2("tag", "TEXT", false, 0));
        final HashSet<androidx.h.b.a.b> _foreignKeysCheesesBhakti = new HashSet<androidx.h.b.a.b>(0);
        final HashSet<androidx.h.b.a.d> _indicesCheesesBhakti = new HashSet<androidx.h.b.a.d>(1);
        _indicesCheesesBhakti.add(new androidx.h.b.a.d("index_cheesesBhakti__id", false, Arrays.asList("_id")));
        final androidx.h.b.a _infoCheesesBhakti = new androidx.h.b.a("cheesesBhakti", _columnsCheesesBhakti, _foreignKeysCheesesBhakti, _indicesCheesesBhakti);
        final androidx.h.b.a _existingCheesesBhakti = androidx.h.b.a.a(db, "cheesesBhakti");
        if (! _infoCheesesBhakti.equals(_existingCheesesBhakti)) {
          throw new IllegalStateException("Migration didn't properly handle cheesesBhakti(youtube.data.CheeseBhakti).\n"
                  + " Expected:\n" + _infoCheesesBhakti + "\n"
                  + " Found:\n" + _existingCheesesBhakti);
        }
      }
    }, "447318a178f420105cd88b6b4f7a5bae", "f7196e53be02194a24a67367b4daedf4");
    final androidx.i.a.c.b _sqliteConfig = androidx.i.a.c.b.a(config.b).a(config.c).a(_openCallback).a();
    final androidx.i.a.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.h.d c() {
    // Names the same three tables that b creates.
    return new androidx.h.d(this, "cheeses","MyFavourate","cheesesBhakti");
  }

  /**
   * Only the first call, or calls racing with it, take the lock on this. Later calls return the
   * cached DAO.
   */
  @Override
  public CheeseDao getPlayListDao() {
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

  /**
   * Same lazy single-instance pattern as getPlayListDao.
   */
  @Override
  public MyFavourateDao getSettingsDao() {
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

  /**
   * Same lazy single-instance pattern as getPlayListDao.
   */
  @Override
  public CheeseBhaktiDao getHistoryDao() {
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
