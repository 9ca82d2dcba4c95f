package data;

import android.database.sqlite.SQLiteDatabase;

import com.lorvoza.flqk.greendao.gen.TaskDownApkDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * The database master: knows the schema's DAO classes and makes sessions over an open database.
 */
public class DataManagerFactory extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        TaskDownApkDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        TaskDownApkDao.dropTable(db, ifExists);
    }

    public DataManagerFactory(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DataManagerFactory(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(TaskDownApkDao.class);
    }

    public DataManager create() {
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DataManager newSession() {
        return create();
    }

    @Override
    public DataManager newSession(IdentityScopeType type) {
        return new DataManager(db, type, daoConfigMap);
    }
}
