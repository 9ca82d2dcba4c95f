package daosession;

import com.lorvoza.flqk.db.TaskDownApk;
import com.lorvoza.flqk.greendao.gen.TaskDownApkDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The database session: holds one DAO per entity, each with its own copy of the master's config.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig taskDownApkDaoConfig;
    private final TaskDownApkDao taskDownApkDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        taskDownApkDaoConfig = daoConfigMap.get(TaskDownApkDao.class).clone();
        taskDownApkDaoConfig.initIdentityScope(type);
        taskDownApkDao = new TaskDownApkDao(taskDownApkDaoConfig, this);
        registerDao(TaskDownApk.class, taskDownApkDao);
    }

    public void clear() {
        taskDownApkDaoConfig.clearIdentityScope();
    }

    public TaskDownApkDao getTaskDownApkDao() {
        return taskDownApkDao;
    }
}
