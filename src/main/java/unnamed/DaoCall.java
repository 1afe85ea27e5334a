package unnamed;

import androidx.sqlite.SQLiteConnection;

import ca.ralvebex.driver.data.model.PendingActionEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged DAO lambdas run on an open connection: kind 0 inserts a pending action through the DAO's
 * insert adapter.
 */
public final class DaoCall implements Function1<Object, Object> {
    private final Object dao;
    private final Object entity;
    private final int kind;

    public DaoCall(Object dao, Object entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
                ((PendingActionDao) this.dao).insertAdapter.insert((SQLiteConnection) connection, (PendingActionEntity) this.entity);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DaoCall kind " + this.kind);
        }
    }
}
