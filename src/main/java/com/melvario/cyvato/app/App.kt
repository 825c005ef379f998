/*
 * Initializes the process in onCreate as a fixed sequence. It puts CloseScreenEvent into mode 1
 * and refreshes its live instances, publishes a new ContainerContext, builds a container with a
 * root scope and attaches it, then runs the app declaration and eager instance creation. It then
 * starts Caltalia and feeds its user id to Firebase Analytics and the ServiceLocator provider.
 * Finally it requests the Firebase app instance id asynchronously, starts AppsFlyer and registers
 * the AppsFlyer UID with Caltalia.
 */
package com.melvario.cyvato.app

import async.PendingTask
import callables.IndexedCallable
import errors.StartException
import executors.PoolExecutor
import globals.ContainerContext
import globals.ContextHolder
import app.callbacks2.DispatchLambda
import app.logging.LogLevel
import scopes.ScopeSpec
import screen.CloseScreenEvent
import screen.CloseScreenEventImpl
import app.service.ServiceLocator
import sets.RefSetIterator
import startup.ContainerSetup
import startup.SetupTask
import tasks.TaskFactory
import timing.Timing
import tracking.ConversionListener
import tracking.InstanceIdCallback
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.CaltaliaAttributionProvider
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.p0_2
import com.google.firebase.analytics.FirebaseAnalytics
import android.app.Application
import java.lang.ref.WeakReference
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        // switch the default mode to 1 and refresh every live instance
        if (CloseScreenEvent.mode != 1) {
            // The mode is set before the refresh so each update sees it. Instances are held
            // weakly, and collected ones come back null and are skipped.
            CloseScreenEvent.mode = 1
            synchronized(CloseScreenEvent.lock) {
                val iterator = RefSetIterator(CloseScreenEvent.instances)
                while (iterator.hasNext()) {
                    val instance = (iterator.next() as WeakReference<*>).get() as CloseScreenEvent?
                    if (instance != null) {
                        (instance as CloseScreenEventImpl).update(true, true)
                    }
                }
            }
        }

        val appDeclaration = DispatchLambda(7, this)
        val containerContext = ContainerContext()
        // the global context may only be registered once
        synchronized(ContextHolder.INSTANCE) {
            // A second call in the same process throws here instead of replacing the context.
            if (ContextHolder.current != null) {
                throw IllegalStateException("A KoinContext is already started")
            }
            ContextHolder.current = containerContext
        }
        val setup = ContainerSetup()
        // The root scope is stored in the registry's scope map under its qualifier value and also
        // set as root, before the container is published.
        val registry = setup.container.registry
        val rootQualifier = ScopeSpec.ROOT_QUALIFIER
        val rootScope = ScopeSpec(rootQualifier, true, 4)
        registry.scopes.put(rootQualifier.value, rootScope)
        registry.root = rootScope
        val currentContext = ContextHolder.current
            ?: throw IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. ")
        synchronized(currentContext) {
            // Attaching a second container to the same context throws StartException with code 7.
            if (currentContext.container != null) {
                throw StartException("A Koin Application has already been started", 7)
            }
            currentContext.container = setup.container
        }
        // The declaration runs only after the container is attached to the current context.
        appDeclaration.invoke(setup.application)
        val container = setup.container
        // Only the debug path times the setup and logs the duration. Otherwise eager instances are
        // created directly.
        if (container.logger.isLoggable(LogLevel.DEBUG)) {
            val duration = Timing.measureMillis(SetupTask(setup, 0))
            container.logger.debug("instances started in $duration ms")
        } else {
            container.createEagerInstances()
        }

        // Started first because userId() and addAttribution below read from Caltalia.
        Caltalia.start(applicationContext, "YOUR_CALTALIA_API_KEY")

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val userId = Caltalia.userId()
        val measurement = firebaseAnalytics.a
        measurement.e(m0_2(measurement, userId, 0))

        val analytics = FirebaseAnalytics.getInstance(this)
        // request the app instance id on a lazily created single-thread executor
        val instanceIdTask: PendingTask = try {
            // Locking on the FirebaseAnalytics class makes the null check and the assignment
            // atomic, so only one PoolExecutor is created and then reused.
            val executor = synchronized(FirebaseAnalytics::class.java) {
                if (analytics.b == null) {
                    analytics.b = PoolExecutor(0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue(100))
                }
                analytics.b
            }
            TaskFactory.call(executor, IndexedCallable(4, analytics))
        } catch (e: RuntimeException) {
            val failureLog = analytics.a
            failureLog.e(p0_2(failureLog, "Failed to schedule task for getAppInstanceId", null))
            TaskFactory.forFailure(e)
        }
        instanceIdTask.addListener(InstanceIdCallback.INSTANCE)

        // initWithContext runs before login, which passes the Caltalia user id.
        ServiceLocator.providerLazy.value.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")

        ServiceLocator.providerLazy.value.login(Caltalia.userId())

        //init apps flyer

        val conversionListener = ConversionListener(this)
        // appsFlyerId holds the AppsFlyerLib instance, not an id. The init call with the dev key
        // and conversion listener comes before start.
        val appsFlyerId = AppsFlyerLib.getInstance()

        appsFlyerId.init(
            "YOUR_APPSFLYER_DEV_KEY",
            conversionListener,
            this
        )

        appsFlyerId.start(this)

        // The UID is read after start and passed to Caltalia under the appsFlyer provider.
        Caltalia.addAttribution(
            CaltaliaAttributionProvider.appsFlyer,
            null,
            appsFlyerId.getAppsFlyerUID(this)
        )

    }
}
