package net.elvalia.analyticslib.eventbox

import android.content.Context
import java.util.Collections
import app.error.reporting.ErrorReporter
import app.eventbox.EventStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.analytics.logger.DefaultLogger
import app.analytics.logger.LoggerConfig
import net.elvalia.analyticslib.eventbox.internal.interceptor.EventInterceptor
import net.elvalia.analyticslib.eventbox.internal.interceptor.InterceptorExecutor
import net.elvalia.analyticslib.eventbox.internal.interceptor.PassThroughInterceptor
import net.elvalia.analyticslib.eventbox.internal.interceptor.plusInterceptor
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenProvider
import net.elvalia.analyticslib.eventbox.internal.reporter.EventReporterExecutor
import net.elvalia.analyticslib.eventbox.internal.tools.AnalyticsTools
import net.elvalia.analyticslib.eventbox.internal.tools.ToolActionExecutor
import net.elvalia.analyticslib.eventbox.internal.user.DefaultUserPropertiesProvider
import net.elvalia.analyticslib.eventbox.internal.user.UserDataSource
import net.elvalia.analyticslib.eventbox.internal.user.UserPropertiesProvider
import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyData
import net.elvalia.analyticslib.eventbox.internal.user.UserPropertyProviderMerger
import net.elvalia.analyticslib.eventbox.internal.user.addUserPropertyProvider
import pushtoken.TokenSource

/**
 * Concrete implementation of [EventSender].
 *
 * It wires the collaborators together:
 *  - [UserDataSource]  owns the user data.
 *  - [UserPropertyProviderMerger] builds user properties.
 *  - [PushTokenProvider] provides the push token.
 *  - [EventReporterExecutor] runs the reporting pipeline.
 *
 * Every internal subscription runs in one [CoroutineScope]; the launched jobs are kept in [jobs].
 */
internal class EventSenderImpl(
    private val context: Context,
    val reporterList: List<Reporter>,
    interceptors: List<EventInterceptor>,
    userPropertiesProviders: List<UserPropertiesProvider>,
    loggerConfig: LoggerConfig,
    pushTokenSource: TokenSource?,
    eventBoxMarker: EventBoxMarker?
) : EventSender {

    // Base scope: one supervisor job, one dispatcher that runs one coroutine at a time, so
    // launched work starts in launch order.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    // Repository: user data.
    private val userDataSource: UserDataSource = UserDataSource.create(context, scope, eventBoxMarker)

    // User properties: merges the given providers with the default one.
    internal val userPropertyProviderMerger = UserPropertyProviderMerger(
        userPropertiesProviders = userPropertiesProviders.addUserPropertyProvider(
            DefaultUserPropertiesProvider(userDataSource)
        )
    )

    // Push tokens.
    private val pushTokenProvider = PushTokenProvider(userDataSource, ErrorReporter)

    // Tools shared by the reporting pipeline and the tool operations.
    private val eventQueue = AnalyticsTools()

    // Reporting pipeline.
    private val reporterExecutor = EventReporterExecutor.createExecutor(
        toolsInstanceProvider = eventQueue,
        reporters = reporterList,
        userDataSource = userDataSource,
        logger = DefaultLogger(),
        loggerConfig = loggerConfig
    )

    // Interceptors.
    private val interceptorExecutor = InterceptorExecutor(
        interceptors = interceptors.plusInterceptor(PassThroughInterceptor())
    )

    // Tool operations.
    internal val toolActionExecutor = ToolActionExecutor.create(eventQueue, reporterList)

    // Caches events until the reporters are initialized.
    private val eventStore = EventStore()

    // Jobs launched in [scope].
    private val jobs: MutableList<Job> = Collections.synchronizedList(ArrayList<Job>())

    // Set once the reporters have been initialized.
    private var initialized = false

    /**
     * Property initializers and this block run in textual order, so scope, eventQueue and jobs
     * must stay declared above it. Moving jobs below would leave it null when the launches here
     * add to it.
     */
    init {
        // Initialize the reporters.
        jobs.add(scope.launch { eventQueue.initialize(context, reporterList) })

        // Once the reporters are initialized, flip [initialized] and start
        // observing the user data, the cached events and the push token.
        jobs.add(scope.launch {
            // The observe* calls launch into scope, not into this block. A later emission from
            // collectLatest therefore does not cancel observers that are already running.
            eventQueue.initializedFlow.collectLatest { isInitialized ->
                if (isInitialized) {
                    // This is the only assignment, so once set the flag stays true even if
                    // initializedFlow later emits false.
                    initialized = true

                    observeUserId()
                    observeUserPropertiesData()
                    observeEventQueue()
                    observePushToken()
                }
            }
        })

        // Forward tool operations to the tools.
        jobs.add(scope.launch {
            // Tool operations wait for the same initialization signal. collectLatest cancels an
            // unfinished execute() if initializedFlow emits again.
            eventQueue.initializedFlow.collectLatest { isInitialized ->
                if (isInitialized) {
                    toolActionExecutor.execute()
                }
            }
        })
    }

    /**
     * This returns at once. Each call is its own coroutine on the scope's one-at-a-time dispatcher,
     * so sends reach the reporters in the order they were made. Because the scope uses a
     * SupervisorJob, one failing send does not cancel the others.
     */
    override fun send(eventRequest: EventRequest) {
        jobs.add(scope.launch {
            // Check if the reporters are ready; otherwise cache the event.
            if (eventQueue.initializedFlow.first() != true) {
                // Events sent before initialization are held here and later reach reporterExecutor
                // through observeEventQueue.
                eventStore.save(eventRequest)
                return@launch
            }

            // Interceptors run before reporting. PassThroughInterceptor is appended last, so the
            // chain is never empty.
            val modifiedEventRequest = interceptorExecutor.execute(eventRequest)
            reporterExecutor.report(modifiedEventRequest)
        })
    }

    private fun observeEventQueue() {
        jobs.add(scope.launch {
            eventStore.eventQueueFlow.collectLatest { modifiedEventRequest ->
                val interceptedRequest = interceptorExecutor.execute(modifiedEventRequest)
                reporterExecutor.report(interceptedRequest)
            }
        })
    }

    private fun observePushToken() {
        jobs.add(scope.launch {
            // Only the newest token is kept in the shared store.
            pushTokenProvider.getPushToken().collectLatest { pushTokenEvent ->
                UserPropertyInternalStore.pushTokenEvent = pushTokenEvent
            }
        })
    }

    private fun observeUserId() {
        jobs.add(scope.launch {
            userDataSource.getUserID().collectLatest { userId ->
                UserPropertyInternalStore.userId = userId
            }
        })
    }

    private fun observeUserPropertiesData() {
        jobs.add(scope.launch {
            // Each emission is merged with every provider, including the default one, and the
            // result replaces the previous data as a whole.
            userDataSource.getUserProperties().collectLatest { remoteUserPropertiesData ->
                val modifiedData = UserPropertyData(
                    remoteUserPropertiesData.properties.orEmpty() + userPropertyProviderMerger.merge()
                )
                UserPropertyInternalStore.userPropertiesData = modifiedData
            }
        })
    }
}
