/*
 * Builds the app's long-lived objects from the application context and wires them to each other.
 * The constructor that takes the application reads the stored instance URL and gets the one shared
 * database. It then creates a single API client shared by the auth manager, sync engine, realtime
 * client and driver repository, plus one coroutine scope and a pending-uploads directory that the
 * sync engine and delivery repository both use. Last, it registers a network callback and attaches
 * listeners that call back into this object. The other constructor stores work-runtime inputs in
 * the same fields and keeps only the application context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import ca.ralvebex.driver.DriverApp;
import ca.ralvebex.driver.data.db.DriverDatabase;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AppComponents {
    public final Context context;
    /**
     * Typed as Object because the two constructors store different things here; the application
     * constructor puts a CoroutineScope in it and casts it back at each use.
     */
    public final Object scope;
    public final Object apiClient;
    public final Object pendingUploads;
    public final Object syncRepository;
    public final Object settingsStore;
    public final Object syncManager;

    public AppComponents(Context context, WorkSettings settings, WorkExecutor executor, ForegroundTracker foregroundTracker, WorkDatabase workDatabase, WorkSpecRecord workSpec, ArrayList tags) {
        context.getClass();
        foregroundTracker.getClass();
        this.scope = settings;
        this.apiClient = executor;
        this.pendingUploads = foregroundTracker;
        this.syncRepository = workDatabase;
        this.settingsStore = workSpec;
        this.syncManager = tags;
        // Only the application context is kept, so the held reference does not tie this object to
        // the lifetime of whatever context was passed in.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.context = applicationContext;
        new WorkerParameters.RuntimeExtras();
    }

    public AppComponents(DriverApp application) {
        this.context = application.getApplicationContext();
        ScopeElement scopeElement = new ScopeElement(ErrorPolicy.DEFAULT, 0);
        // The scope joins a fresh job, the main dispatcher and the scope element, and every
        // component built below gets this same scope.
        this.scope = CoroutineScopeKt.CoroutineScope(ContextOps.combine(Jobs.create(), AppDispatchers.main).plus(scopeElement));
        this.context.getClass();
        PreferencesStore driverRepository = new PreferencesStore(this.context);
        String instanceUrl = driverRepository.decryptString("instanceUrl");
        // decryptString gives null when no URL has been stored, and the fallback lets the client
        // be built even before one is configured.
        if (instanceUrl == null) {
            instanceUrl = "https://instance-non-resolue.invalid";
        }
        TimeConverters lock = DriverDatabase.lock;
        DriverDatabase masterDatabase = DriverDatabase.instance;
        // Double-checked locking: the unlocked read avoids the lock once the database exists, and
        // the second read under the lock stops two threads from both building it.
        if (masterDatabase == null) {
            synchronized (lock) {
                DriverDatabase database = DriverDatabase.instance;
                if (database == null) {
                    Context applicationContext = this.context.getApplicationContext();
                    applicationContext.getClass();
                    DatabaseBuilder builder = DeliveryMerger.databaseBuilder(applicationContext, DriverDatabase.class, "driver.db");
                    // These builder flags let schema changes go ahead without migrations and
                    // discard existing tables on downgrade, so local data in driver.db can be lost
                    // across versions.
                    builder.requireMigration = false;
                    builder.destructiveOnDowngrade = true;
                    builder.dropAllTables = true;
                    BaseDatabase built = builder.build();
                    DriverDatabase.instance = (DriverDatabase) built;
                    database = (DriverDatabase) built;
                }
                masterDatabase = database;
            }
        }
        PocketBaseClient client = new PocketBaseClient(instanceUrl);
        this.apiClient = new AuthManager(client, driverRepository, this.context);
        AppStateHolder appStateHolder = new AppStateHolder(this.context);
        PendingActionRecorder pendingActionRecorder = new PendingActionRecorder(masterDatabase.pendingActionDao());
        File pendingUploadsDir = new File(this.context.getFilesDir(), "pending_uploads");
        // mkdirs returns false when the directory already exists, which is expected on every
        // launch after the first, so its result is not checked.
        pendingUploadsDir.mkdirs();
        SyncEngine syncEngine = new SyncEngine(masterDatabase, client, pendingActionRecorder, (CoroutineScope) this.scope, pendingUploadsDir);
        this.pendingUploads = syncEngine;
        this.syncRepository = new RealtimeClient(client, syncEngine);
        this.settingsStore = new DriverRepository(client);
        DeliveryStatusService statusService = new DeliveryStatusService(masterDatabase, pendingActionRecorder, syncEngine, appStateHolder, (CoroutineScope) this.scope, new IdProvider(this, 0));
        this.syncManager = new DeliveryRepository(masterDatabase, (AuthManager)this.apiClient, statusService, syncEngine, appStateHolder, (DriverRepository)this.settingsStore, pendingUploadsDir, (CoroutineScope) this.scope);
        // The listener is set before the callback is registered, so a network event that arrives
        // at once already finds a listener.
        appStateHolder.networkListener = new IdProvider(this, 1);
        NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
        // Any exception from registration is swallowed, so construction still finishes but without
        // network updates.
        try {
            ConnectivityManager connectivityManager = appStateHolder.connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(request, appStateHolder.networkCallback);
            }
        }
        catch (Throwable e) {
            // Registration failures are ignored.
        }
        // Listeners are attached only after every component exists, because they reference this
        // object and reach its fields.
        SyncEngine engine = (SyncEngine)this.pendingUploads;
        IdProvider changeListener = new IdProvider(this, 2);
        engine.getClass();
        engine.changeListener = changeListener;
        engine.eventListener = new SyncCallback(1, this);
        DeliveryRepository deliveryRepository = (DeliveryRepository)this.syncManager;
        deliveryRepository.eventHandler = new ActionDispatcher(4, this);
    }
}
