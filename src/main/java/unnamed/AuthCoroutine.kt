/*
 * Implements one suspend-lambda class that runs a different coroutine body for each caseIndex,
 * using up to three captured values. The bodies cover network-constraint monitoring, session
 * restore and token refresh from encrypted preferences, a biometric prompt, drag, scroll and
 * bring-into-view handling, channel and snapshot-flow plumbing, future completion and a periodic
 * realtime loop. Callers call invoke(receiver, completion), which uses create to copy the captures
 * into a fresh instance and then runs invokeSuspend(Unit) on that instance. Each body is a small
 * state machine: label 0 starts the work, and a positive label marks where it resumes. Some bodies
 * reuse firstArg and secondArg to keep locals alive across a suspension, and a label a body does
 * not know makes it fail with the resume-before-invoke error.
 */
package unnamed

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.work.NetworkType
import ca.ralvebex.driver.MainActivity
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.AuthManager.Companion.stringOrEmpty

// Each caseIndex selects one suspend block sharing this class; label holds its resume point.
@Suppress("UNCHECKED_CAST")
class AuthCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * Resume point of the running body: 0 before the first run, then the value stored just before
   * each suspending call. Each body reads it on re-entry to skip work already done.
   */
  var label: Int = 0
  /**
   * Fixed per instance and copied by create, so every fresh instance runs the same body as the
   * template it came from.
   */
  val caseIndex: Int
  /**
   * Holds the receiver for many cases, set by create from invoke's first argument. Some bodies
   * overwrite it to keep a local across suspension, such as the deferred in collectFlow or the
   * saved failure in case 6.
   */
  var firstArg: Any? = null
  /**
   * Second capture. Case 5 receives invoke's argument here, and case 17 keeps its channel cursor
   * here while suspended.
   */
  var secondArg: Any? = null
  /**
   * Third capture, never reassigned after construction. create passes it unchanged to every new
   * instance.
   */
  val thirdArg: Any?

  constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
    this.caseIndex = caseIndex
    this.firstArg = firstArg
    this.secondArg = secondArg
    this.thirdArg = thirdArg
  }

  /**
   * Leaves firstArg null; create fills it with invoke's argument afterwards. Case 11 also uses
   * this form to build a case 10 child that holds the draggable and the block.
   */
  constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
    this.caseIndex = caseIndex
    this.secondArg = secondArg
    this.thirdArg = thirdArg
  }

  /**
   * Only the third capture. create uses it for case 5, then sets secondArg, and for case 17, which
   * needs nothing else.
   */
  constructor(thirdArg: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion) {
    this.caseIndex = caseIndex
    this.thirdArg = thirdArg
  }

  /**
   * Case 21 body: turns the constraints in secondArg into a NetworkRequest and registers a
   * callback with the controller's ConnectivityManager. It reports constraint state to the
   * producer in firstArg, then suspends in awaitClose until the channel closes, passing the
   * cleanup function to run at that point.
   */
  private fun registerConstraint(result: Any?): Any? {
    val state = this.label
    if (state != 0) {
      if (state != 1) {
        // A label outside the known states means resume came before invoke. fail is called and
        // null is returned.
        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      // Label 1: the suspending call has already finished, so only a failed result is rethrown
      // here.
      ResultChecks.throwOnFailure(result)
    } else {
      ResultChecks.throwOnFailure(result)
      val scope = this.firstArg as ProducerCoroutine
      // An explicit request from the constraints wins. Otherwise one is built from the network
      // type below.
      var request = (this.secondArg as NetworkConstraints).networkRequest()
      if (request == null) {
        val type = (this.secondArg as NetworkConstraints).networkType
        // NOT_REQUIRED yields no request, which closes the channel at once further down.
        if (type == NetworkType.NOT_REQUIRED) {
          request = null
        } else {
          // The base request needs a validated internet connection. It also removes the NOT_VPN
          // and NOT_RESTRICTED capabilities, so VPN and restricted networks can match too.
          var builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
          // On API 30+, TEMPORARILY_UNMETERED maps to its own capability. Every other case goes
          // through the ordinal switch.
          if (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED) {
            request = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED).build()
          } else {
            // Ordinal 2 adds NOT_METERED, 3 adds NOT_ROAMING and 4 requires cellular transport.
            // Any other ordinal builds the base request unchanged.
            val ordinal = type.ordinal
            if (ordinal != 2) {
              if (ordinal != 3) {
                if (ordinal == 4) {
                  builder = builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
              } else {
                builder = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
              }
            } else {
              builder = builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            }
            request = builder.build()
          }
        }
      }
      // Closing with a null cause ends the flow normally. With no request there is no callback to
      // register and nothing to wait for.
      if (request == null) {
        scope.channel.close(null, false)
        return Unit
      }
      // Launched in the producer scope before any callback is registered, so it is already running
      // when states start arriving.
      val job = CoroutineBuilders.launch(scope, null, null, LibraryCoroutineTask(this.thirdArg as NetworkRequestController, scope, null, 26), 3)
      // onState is the listener that both branches feed. On API 30+ it is also the key in the
      // shared request map.
      val onState = CallbackLambda(job, 28, scope)
      val function: Function0<*>
      // From API 30 one default-network callback serves every listener. Earlier releases register
      // a separate callback per request.
      if (Build.VERSION.SDK_INT >= 30) {
        val callback = SharedNetworkCallback.INSTANCE
        val connectivityManager = (this.thirdArg as NetworkRequestController).connectivityManager
        // The lock guards the request map and cached state, so adding the listener, the first
        // registration and the initial replay happen as one step.
        synchronized(SharedNetworkCallback.lock) {
          val requests = SharedNetworkCallback.requests
          val empty = requests.isEmpty()
          requests.put(onState, request)
          // Only the first listener registers the shared callback; later listeners reuse it.
          if (empty) {
            Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register shared callback")
            connectivityManager.registerDefaultNetworkCallback(callback)
          } else if (SharedNetworkCallback.initialized && SharedNetworkCallback.blocked != null) {
            Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController send initial capabilities")
            // A later listener gets a state at once when the cache is initialized and the blocked
            // flag is known. The state is met only if the network is not blocked and the request
            // can be satisfied by the cached capabilities.
            val capabilities = SharedNetworkCallback.capabilities
            val blocked = SharedNetworkCallback.blocked
            onState.invoke(if (!blocked!! && request.canBeSatisfiedBy(capabilities)) ConstraintsMet.INSTANCE else ConstraintsNotMet(7))
          }
        }
        // Cleanup for the shared path, handed to awaitClose below.
        function = DeferredActionRunner(onState, 28, connectivityManager)
      } else {
        IndividualNetworkCallback.counter
        val connectivityManager = (this.thirdArg as NetworkRequestController).connectivityManager
        val callback = IndividualNetworkCallback(onState)
        // Set only after registerNetworkCallback returns without throwing, and passed to the
        // cleanup lambda together with the callback.
        val flag = Ref.BooleanRef()
        try {
          Logger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController register callback")
          // Per-request registration; updates reach onState through IndividualNetworkCallback.
          connectivityManager.registerNetworkCallback(request, callback)
          flag.element = true
        } catch (e: RuntimeException) {
          // Only an exception whose class name ends in TooManyRequestsException is absorbed. Any
          // other RuntimeException propagates.
          if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
            throw e
          }
          val logger = Logger.get()
          val tag = NetworkConstraintLog.TAG
          // Logs the failure only when the logger level allows debug output.
          if (logger.level <= Log.DEBUG) {
            Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
          }
          // With no callback registered, the listener is told the constraints are not met, so it
          // still receives a state.
          onState.invoke(ConstraintsNotMet(7))
        }
        // Cleanup for the per-request path, built from the success flag, the manager and the
        // callback.
        function = CleanupLambda(flag, connectivityManager, callback, 12)
      }
      // Wraps the cleanup function for awaitClose, which runs it once the channel is closed or the
      // scope is cancelled.
      val block = BlockLambda(3, function)
      // The label is set before the call, so a later resume lands in the label 1 branch.
      this.label = 1
      // awaitClose suspends until the channel closes. After that, the label 1 branch returns Unit.
      if (ChannelScopes.awaitClose(scope, block, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }

  /**
   * Case 24 body: runs the block in thirdArg with the scope in firstArg. It completes the
   * CompletableState in secondArg with the block's value, or with an ExceptionalCompletion
   * carrying the error.
   */
  private fun collectFlow(result: Any?): Any? {
    var outcome: Any? = result
    val state = this.label
    val deferred: CompletableState
    if (state == 0) {
      ResultChecks.throwOnFailure(outcome)
      val scope = this.firstArg
      deferred = this.secondArg as CompletableState
      val block = this.thirdArg as Function2<Any?, Any?, Any?>
      try {
        // firstArg now holds the deferred: the scope is no longer needed, and the deferred must
        // survive suspension.
        this.firstArg = deferred
        this.label = 1
        outcome = block.invoke(scope, this)
      } catch (e: Throwable) {
        // A thrown error is wrapped as a failure value, so the single completion step below
        // handles both outcomes.
        outcome = FailureValue(e)
      }
      // A suspended block leaves completion to the label 1 branch on resume.
      if (outcome === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else {
      if (state != 1) {
        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      deferred = this.firstArg as CompletableState
      // On resume, a failed result is likewise turned into a failure value instead of escaping.
      try {
        ResultChecks.throwOnFailure(outcome)
      } catch (e: Throwable) {
        outcome = FailureValue(e)
      }
    }
    // Example: if the block returns 5, the deferred completes with 5. If it throws e,
    // exceptionOrNull gives e and the deferred completes exceptionally with e.
    val error = ResultValues.exceptionOrNull(outcome)
    if (error == null) {
      deferred.complete(outcome)
    } else {
      deferred.complete(ExceptionalCompletion(error, false))
    }
    return Unit
  }

  /**
   * Case 26 body: binds the gesture scope in firstArg to the node, then runs the block in thirdArg
   * against the node's inner scope.
   */
  private fun emitState(result: Any?): Any? {
    val state = this.label
    if (state != 0) {
      if (state != 1) {
        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultChecks.throwOnFailure(result)
    } else {
      ResultChecks.throwOnFailure(result)
      val scope = this.firstArg as GestureScope
      val node = this.secondArg as GestureNode
      // Set before the block runs, so the block sees the node already bound to this scope.
      node.scope = scope
      val block = this.thirdArg as Function2<Any?, Any?, Any?>
      val innerScope = node.innerScope
      this.label = 1
      if (block.invoke(innerScope, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }

  /**
   * Case 27 body: turns reads of the StateHolder into a snapshot-driven flow. It collects that
   * flow with a ListenerCollector built from the ChangeListener in thirdArg and the scope, and
   * finishes only when collection ends.
   */
  private fun collectSafely(result: Any?): Any? {
    val state = this.label
    if (state != 0) {
      if (state != 1) {
        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultChecks.throwOnFailure(result)
    } else {
      ResultChecks.throwOnFailure(result)
      val scope = this.firstArg as CoroutineScope
      val holder = this.secondArg as StateHolder
      val reader = StateReader(holder, 3)
      val block = SnapshotFlowBlock(reader, null)
      val flow = BlockFlow(1, block)
      val collector = ListenerCollector(this.thirdArg as ChangeListener, 5, scope)
      this.label = 1
      if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }

  /**
   * Case 28 body: runs the block in secondArg with a StateProducerScope that wraps the
   * MutableState in thirdArg and carries the caller scope's context.
   */
  private fun runWithSource(result: Any?): Any? {
    val state = this.label
    if (state != 0) {
      if (state != 1) {
        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultChecks.throwOnFailure(result)
    } else {
      ResultChecks.throwOnFailure(result)
      val scope = this.firstArg as CoroutineScope
      val block = this.secondArg as Function2<Any?, Any?, Any?>
      val producer = StateProducerScope(this.thirdArg as MutableState<Any?>, scope.coroutineContext)
      this.label = 1
      if (block.invoke(producer, this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }

  /**
   * Builds the fresh instance that invoke runs. Cases that copy all three captures ignore value,
   * and most other cases place value in firstArg. Case 5 takes value as secondArg, cases 6 and 22
   * drop it, case 17 keeps only the third capture, and any index above 28 becomes 29.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    val captured = this.thirdArg
    when (this.caseIndex) {
      0 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 0)
      1 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 1)
      2 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 2)
        coroutine.firstArg = value
        return coroutine
      }
      3 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 3)
        coroutine.firstArg = value
        return coroutine
      }
      4 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 4)
        coroutine.firstArg = value
        return coroutine
      }
      5 -> {
        val coroutine = AuthCoroutine(captured, completion, 5)
        coroutine.secondArg = value
        return coroutine
      }
      6 -> return AuthCoroutine(this.secondArg, captured, completion, 6)
      7 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 7)
      8 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 8)
      9 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 9)
        coroutine.firstArg = value
        return coroutine
      }
      10 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 10)
        coroutine.firstArg = value
        return coroutine
      }
      11 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 11)
      12 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 12)
        coroutine.firstArg = value
        return coroutine
      }
      13 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 13)
        coroutine.firstArg = value
        return coroutine
      }
      14 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 14)
        coroutine.firstArg = value
        return coroutine
      }
      15 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 15)
      16 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 16)
      17 -> return AuthCoroutine(captured, completion, 17)
      18 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 18)
        coroutine.firstArg = value
        return coroutine
      }
      19 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 19)
      20 -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 20)
      21 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 21)
        coroutine.firstArg = value
        return coroutine
      }
      22 -> return AuthCoroutine(this.secondArg, captured, completion, 22)
      23 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 23)
        coroutine.firstArg = value
        return coroutine
      }
      24 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 24)
        coroutine.firstArg = value
        return coroutine
      }
      25 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 25)
        coroutine.firstArg = value
        return coroutine
      }
      26 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 26)
        coroutine.firstArg = value
        return coroutine
      }
      27 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 27)
        coroutine.firstArg = value
        return coroutine
      }
      28 -> {
        val coroutine = AuthCoroutine(this.secondArg, captured, completion, 28)
        coroutine.firstArg = value
        return coroutine
      }
      else -> return AuthCoroutine(this.firstArg, this.secondArg, captured, completion, 29)
    }
  }

  /**
   * Entry point for callers: creates a fresh instance, so the template's fields stay untouched,
   * then starts it with Unit as the first result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.caseIndex) {
      // For case 14 the body's return value is discarded and suspension is always reported. The
      // body itself only returns suspension or throws.
      14 -> {
        (this.create(p1, p2 as Continuation<*>) as AuthCoroutine).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
      }
      else -> return (this.create(p1, p2 as Continuation<*>) as AuthCoroutine).invokeSuspend(Unit)
    }
  }

  /**
   * Runs the body selected by caseIndex. result is the value the coroutine is resumed with, Unit
   * on first entry. Returns COROUTINE_SUSPENDED while the body waits, or the body's final value.
   */
  public override fun invokeSuspend(result: Any?): Any? {
    when (this.caseIndex) {
      // Case 0: emits the interaction through the emitter, then runs the optional DoneCallback.
      // The callback runs only after emission, whether emission finished at once or after a
      // resume.
      0 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          // A failed result is rethrown before any work starts.
          ResultChecks.throwOnFailure(result)
          val emitter = this.firstArg as InteractionEmitter
          val interaction = this.secondArg as Interaction
          this.label = 1
          if (emitter.emit(interaction, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        val onDone = this.thirdArg as DoneCallback?
        if (onDone != null) {
          onDone.run()
        }
        return Unit
      }
      // Case 1: runs the block in firstArg with secondArg as its argument, then cancels the scope
      // in thirdArg with CancelCause. The cancel runs only when the block returns normally.
      1 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val block = this.firstArg as Function2<Any?, Any?, Any?>
          val argument = this.secondArg
          this.label = 1
          if (block.invoke(argument, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        CoroutineHelpers.cancel(this.thirdArg as CoroutineScope, CancelCause())
        return Unit
      }
      // Case 2: builds a snapshot flow from the source in secondArg and collects it with a
      // LatestCollector. The collector shares a holder, the scope and the block in thirdArg, and
      // the body ends only when collection ends.
      2 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.firstArg as CoroutineScope
          // A fresh holder is created per run and shared only with this collector.
          val holder = Ref.ObjectRef<Any?>()
          val source = this.secondArg as Function0<*>
          val block = SnapshotFlowBlock(source, null)
          val flow = BlockFlow(1, block)
          val collector = LatestCollector(holder, scope, this.thirdArg as Function2<Any?, Any?, Any?>, 0)
          this.label = 1
          if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      // Case 3: calls the three-argument handler with the node's drag scope and the position taken
      // from firstArg.
      3 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val position = this.firstArg as PositionValue
          val handler = this.secondArg as Function3<Any?, Any?, Any?, Any?>
          val dragScope = (this.thirdArg as DragHandlerNode).dragScope
          this.label = 1
          if (handler.invoke(dragScope, position, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      // Case 4: firstArg is a pair of a position and an extra value. Both are unpacked and passed,
      // with the node's drag scope, to the PairHandler.
      4 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val pair = this.firstArg as Pair<*, *>
          val position = pair.first as PositionValue
          val extra = pair.second
          val handler = this.secondArg as PairHandler
          val dragScope = (this.thirdArg as DragHandlerNode).dragScope
          this.label = 1
          if (handler.handle(dragScope, position, extra, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      // Case 5: restores a saved session from encrypted preferences and refreshes the token when
      // less than a day remains. Every early exit, and every refresh error, ends the block with
      // Unit rather than an exception.
      5 -> {
        val done = Unit
        val state = this.label
        val repository: AuthManager
        var refreshed: Any? = null
        // Label 1: the refresh call has produced its result. The repository was stored in firstArg
        // before suspending.
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          repository = this.firstArg as AuthManager
          try {
            ResultChecks.throwOnFailure(result)
            refreshed = result
          } catch (e: Throwable) {
            // An error from the refresh ends the block quietly.
            return done
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val owner = this.thirdArg as AuthManager
          // With no instance URL, both the stored token and the stored user are removed before
          // returning.
          val instanceUrl = (owner.prefs as PreferencesStore).decryptString("instanceUrl")
          if (instanceUrl == null || instanceUrl.length == 0) {
            (owner.prefs as PreferencesStore).removeKey("authToken")
            (owner.prefs as PreferencesStore).removeKey("authUser")
            return done
          }
          val token = (owner.prefs as PreferencesStore).decryptString("authToken")
          // A missing token returns without touching the stored user record.
          if (token == null) {
            return done
          }
          // Reads the "exp" claim from the token payload; unreadable tokens count as expired.
          var expiry: Instant
          try {
            // The token is split on dots. Fewer than two parts means there is no payload, so the
            // token counts as expired.
            val parts = TextSplit.split(token, arrayOf("."))
            if (parts.size < 2) {
              expiry = Instant.MIN
            } else {
              // The second part is base64-decoded and read as UTF-8 JSON.
              val bytes = Base64.decode(parts.get(1) as String, 11)
              val payload = String(bytes, TextCharsets.UTF_8)
              val element = (owner.json as Json).parseToJsonElement(payload).jsonObject.get("exp")
              // exp is parsed as a double and truncated to whole seconds, so "3600.9" becomes
              // epoch second 3600. A missing or non-numeric exp counts as expired.
              val seconds = if (element != null) NumberParsing.toDoubleOrNull(element.jsonPrimitive.content) else null
              if (seconds != null) {
                expiry = Instant.ofEpochSecond(seconds.toLong())
              } else {
                expiry = Instant.MIN
              }
            }
          } catch (e: Exception) {
            expiry = Instant.MIN
          }
          // A token that expires exactly now counts as expired, because isAfter is strict.
          val valid = expiry.isAfter(Instant.now())
          // An expired token is removed together with its user record, so the next run of this
          // block finds no token.
          if (!valid) {
            (owner.prefs as PreferencesStore).removeKey("authToken")
            (owner.prefs as PreferencesStore).removeKey("authUser")
            return done
          }
          (owner.apiClient as PocketBaseClient).authToken = token
          // The valid token is already installed on the client at this point. A missing or
          // unreadable user record only skips the UI state update.
          val userJson = (owner.prefs as PreferencesStore).decryptString("authUser")
          if (userJson != null) {
            var parsed: Any?
            try {
              parsed = (owner.json as Json).parseToJsonElement(userJson).jsonObject
            } catch (e: Throwable) {
              parsed = FailureValue(e)
            }
            // A parse failure becomes null, which skips the state update.
            val user = (if (parsed is FailureValue) null else parsed) as JsonObject?
            if (user != null) {
              // The copy is rebuilt from the latest value and retried until compareAndSet
              // succeeds, so a concurrent change is not overwritten. The session flag is set true,
              // with id, email, name and role taken from the user record.
              val sessionState = owner._authState
              do {
                val previous = sessionState.value
                val session = previous as AuthUiState
                val id = user.stringOrEmpty("id")
                val email = user.stringOrEmpty("email")
                val role = user.stringOrEmpty("role")
                var name = user.stringOrEmpty("name")
                // An empty name falls back to the email field; missing fields read as empty
                // strings.
                if (name.length == 0) {
                  name = user.stringOrEmpty("email")
                }
              } while (!sessionState.compareAndSet(previous, AuthUiState.copy(session, true, id, email, name, role, null, false, null, false, 480)))
            }
          }
          // Only a token within 86400 seconds of expiry is refreshed. Example: expiring in 3600 s
          // goes on to refresh, while expiring in 172800 s returns here.
          if (expiry.epochSecond - Instant.now().epochSecond >= 86400L) {
            return done
          }
          repository = owner
          try {
            val api = repository.apiClient as PocketBaseClient
            // secondArg is cleared and firstArg keeps the repository, the only local needed after
            // the refresh suspends.
            this.secondArg = null
            this.firstArg = repository
            this.label = 1
            // Runs refreshAuth without interception. Its token arrives either directly or later
            // through a resume into label 1.
            refreshed = (suspend { api.refreshAuth() }).startCoroutineUninterceptedOrReturn(this)
            if (refreshed === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } catch (e: Throwable) {
            return done
          }
        }
        try {
          // The new token is stored encrypted first, then installed on the client.
          val newToken = refreshed as String
          (repository.prefs as PreferencesStore).encryptAndStore("authToken", newToken)
          (repository.apiClient as PocketBaseClient).authToken = newToken
        } catch (e: Throwable) {
          // A failed refresh keeps the current token.
        }
        return done
      }
      // Case 6: marks input as blocked in inputState and stops scrolling at PreventUserInput
      // priority. It then waits while the controller still scrolls, and on failure it waits the
      // same way before rethrowing.
      6 -> {
        val inputState = this.secondArg as MutableStateFlow<Any?>
        val controller = this.thirdArg as ScrollController
        val state = this.label
        var failure: Throwable? = null
        if (state != 0) {
          if (state != 1) {
            if (state != 2) {
              // Label 3: the wait after a failure has finished, so the failure saved in firstArg
              // is rethrown.
              if (state == 3) {
                val pending = this.firstArg as Throwable
                ResultChecks.throwOnFailure(result)
                throw pending
              }
              StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            // Label 2: the wait on the success path has finished.
            ResultChecks.throwOnFailure(result)
            return Unit
          }
          // Label 1: stopScroll has resumed. A failure is kept for the shared path below rather
          // than thrown at once.
          try {
            ResultChecks.throwOnFailure(result)
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          ResultChecks.throwOnFailure(result)
          try {
            // true is written before stopScroll. The same flow is the one awaitCondition watches
            // below.
            inputState.value = true
            this.label = 1
            if (controller.stopScroll(InputPriority.PreventUserInput, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } catch (e: Throwable) {
            failure = e
          }
        }
        if (failure != null) {
          // If the controller is still scrolling, the failure is stored in firstArg and label 3 is
          // set, so it can be rethrown after the wait resumes.
          if (controller.isScrolling()) {
            val waitBlock = ScrollWaitBlock(controller, null, 0)
            this.firstArg = failure
            this.label = 3
            if (FlowAwait.awaitCondition(inputState, waitBlock, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
          throw failure
        }
        // The success path waits only while the controller reports scrolling; otherwise it
        // finishes at once.
        if (controller.isScrolling()) {
          val waitBlock = ScrollWaitBlock(controller, null, 0)
          this.label = 2
          if (FlowAwait.awaitCondition(inputState, waitBlock, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      // Case 7: shows a crypto-backed biometric prompt for the activity in firstArg, with the
      // subtitle in secondArg and the Cipher in thirdArg. It suspends until AuthResultCallback
      // resumes it with the outcome.
      7 -> {
        // credentialAllowed decides which negative-text rules and API checks apply below.
        val credentialAllowed = AuthenticatorFlags.allowsDeviceCredential(15)
        val state = this.label
        var outcome: Any?
        if (state != 0) {
          if (state == 1) {
            ResultChecks.throwOnFailure(result)
            outcome = result
          } else {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val activity = this.firstArg as MainActivity?
          val subtitle = this.secondArg as String?
          val cipher = this.thirdArg as Cipher?
          this.label = 1
          // A cancellable suspension on the intercepted continuation. The callback resumes it, and
          // a late result comes back through label 1 as the body's value.
          val suspension = CancellableSuspension(1, ContextHelpers.intercepted(this))
          suspension.initCancellability()
          // API 28+ uses the activity's main executor. Earlier releases post to a Handler on the
          // main looper, which needs a non-null activity.
          val sdk = Build.VERSION.SDK_INT
          val executor: Executor?
          if (sdk >= 28) {
            executor = ContextCompatHelper.mainExecutor(activity)
          } else {
            val handler = Handler(activity!!.mainLooper)
            executor = HandlerExecutor(2, handler)
          }
          val callback = AuthResultCallback(suspension)
          if (activity != null) {
            if (executor != null) {
              val fragmentManager = activity.supportFragmentManager
              val store = activity.viewModelStore
              val factory = ContextHelpers.defaultFactory(activity)
              val extras = ContextHelpers.defaultExtras(activity)
              // The BiometricViewModel is fetched from the activity's ViewModelStore under the
              // default key built from its qualified class name.
              val provider = CompatHolder(store, factory, extras)
              val modelClass = BiometricViewModel::class
              val className = modelClass.qualifiedName
              if (className != null) {
                val biometricState = provider.getViewModel(modelClass,
                  "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as BiometricViewModel
                // The real prompt sets executor and callback on this same view model.
                val prompt = BiometricPrompt(activity, executor, callback)
                val title = activity.getString(2131623989)
                val negativeText = activity.getString(2131623991)
                // The title is checked first, then the negative text against credentialAllowed.
                // Empty text is rejected when credentials are not allowed, and non-empty text is
                // rejected when they are.
                if (!TextUtils.isEmpty(title)) {
                  if (TextUtils.isEmpty(negativeText) && !credentialAllowed) {
                    ArgumentChecks.fail("Negative text must be set and non-empty.")
                  } else if (!TextUtils.isEmpty(negativeText) && credentialAllowed) {
                    ArgumentChecks.fail("Negative text must not be set if device credential authentication is allowed.")
                  } else {
                    val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setNegativeButtonText(negativeText).build()
                    val cryptoObject = BiometricPrompt.CryptoObject(cipher!!)
                    // Crypto authentication goes ahead on API 30+, or on older releases only when
                    // device credentials are not allowed.
                    if (sdk >= 30 || !credentialAllowed) {
                      // With no fragment manager, or after state was saved, only an error is
                      // logged and the suspension is still returned.
                      if (fragmentManager == null) {
                        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
                      } else if (fragmentManager.isStateSaved()) {
                        Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
                      } else {
                        // The real prompt finds or adds its fragment and shows the prompt.
                        prompt.authenticate(promptInfo, cryptoObject)
                      }
                      // Returns suspension if the callback has not fired yet, otherwise the result
                      // it already delivered.
                      val authResult = suspension.getResult()
                      return if (authResult === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else authResult
                    }
                    ArgumentChecks.fail("Crypto-based authentication is not supported for device credential prior to API 30.")
                  }
                } else {
                  ArgumentChecks.fail("Title must be set and non-empty.")
                }
              } else {
                ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
              }
            } else {
              ArgumentChecks.fail("Executor must not be null.")
            }
          } else {
            ArgumentChecks.fail("FragmentActivity must not be null.")
          }
          // Reached only after an ArgumentChecks.fail call; the body then returns null.
          outcome = null
        }
        return outcome
      }
      // Case 8: brings a target into view. If its bounds exist and are not fully visible, a
      // ViewRequest is queued on the content node and the body suspends until that request is
      // resumed or cancelled.
      8 -> {
        val done = Unit
        val node = this.firstArg as ScrollIntoViewNode
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val content = node.contentNode
          val provider = BoundsProvider(node, this.secondArg as TargetCoordinates, this.thirdArg as RectSource)
          // The label is set before the suspension is created, so a later resume returns Unit
          // through label 1.
          this.label = 1
          // Bounds are computed once here. If they are null or already fully visible, no request
          // is queued and the body finishes at once.
          val bounds = provider.invoke() as Bounds?
          var outcome: Any?
          if (bounds != null && !ViewportNode.isFullyVisible(content, bounds, 0L, 0L, 3)) {
            val suspension = CancellableSuspension(1, ContextHelpers.intercepted(this))
            suspension.initCancellability()
            val request = ViewRequest(provider, suspension)
            val queue = content.requests
            val pending = queue.vector
            // The bounds are read again. If they have become null since the check, the suspension
            // resumes immediately with Unit.
            val current = provider.invoke() as Bounds?
            if (current == null) {
              suspension.resumeWith(Result.success(done))
            } else {
              // The cancellation handler is given the queue and this request.
              suspension.invokeOnCancellation(CallbackLambda(queue, 7, request))
              // Pending requests are scanned from the newest, at the last index, back to the
              // oldest.
              val range = 0 until pending.size
              val first = range.first
              var index = range.last
              // Inserts the request after the newest one whose bounds contain it.
              run insert@{
                if (first <= index) {
                  while (true) {
                    val existing = (pending.items[index] as ViewRequest).boundsProvider.invoke() as Bounds?
                    if (existing != null) {
                      // Example: current (0,0,10,10) inside existing (0,0,20,20) gives an overlap
                      // equal to current, so the new request is inserted right after that entry.
                      val overlap = current.intersect(existing)
                      if (overlap == current) {
                        pending.add(index + 1, request)
                        return@insert
                      }
                      // When the existing request is not contained in current, every request from
                      // this index to the end is cancelled with the interruption. One that current
                      // fully contains is left alone, and the scan continues.
                      if (overlap != existing) {
                        val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        var cancelIndex = pending.size - 1
                        if (index <= cancelIndex) {
                          while (true) {
                            (pending.items[cancelIndex] as ViewRequest).continuation.cancel(interruption)
                            if (cancelIndex == index) {
                              break
                            }
                            cancelIndex--
                          }
                        }
                      }
                    }
                    if (index == first) {
                      break
                    }
                    index--
                  }
                }
                // No containing request was found, so the new one goes to the front of the queue.
                pending.add(0, request)
              }
              // The animation is started only when the content node is not already animating.
              if (!content.animating) {
                content.startAnimation(0L)
              }
            }
            // Any non-suspended result is mapped to Unit.
            outcome = suspension.getResult()
            if (outcome !== COROUTINE_SUSPENDED) {
              outcome = done
            }
          } else {
            outcome = done
          }
          if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return done
      }
      // Case 9: runs a channel flow. A ProducerCoroutine fills a buffered channel from the spec,
      // and its values are emitted into the collector in secondArg.
      9 -> {
        val done = Unit
        val scope = this.firstArg as CoroutineScope?
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val target = this.secondArg as FlowCollector<Any?>
          val spec = this.thirdArg as ChannelFlowSpec
          val specContext = spec.context
          val capacity = spec.capacity
          // A capacity of -3 is passed to the channel as -2; any other capacity is used as given.
          val bufferCapacity = if (capacity == -3) -2 else capacity
          val overflow = spec.overflow
          val start = CoroutineStart.ATOMIC
          val block = LibraryCoroutineTask(spec, null, 10)
          val channel = CoroutineHelpers.createChannel(bufferCapacity, 4, overflow)
          // Folds the caller scope's context with the spec's context. The scope must be non-null
          // here.
          val context = ContextFolding.foldContexts(scope!!.coroutineContext, specContext, true)
          val dispatcher = DefaultDispatcher.INSTANCE
          // The default dispatcher is added only when the folded context has no interceptor and is
          // not that dispatcher already.
          val producerContext = if (context !== dispatcher && context.get(ContinuationInterceptor) == null) context.plus(dispatcher) else context
          val producer = ProducerCoroutine(producerContext, channel)
          // ATOMIC start makes the producer body begin even if cancellation arrives before it is
          // dispatched.
          producer.start(start, producer, block)
          // firstArg is cleared so the scope is not held while emitting.
          this.firstArg = null
          this.label = 1
          // The result of emitAllFrom is reduced to either suspension or Unit.
          val emitted = ChannelEmitters.emitAllFrom(target, producer, true, this)
          if ((if (emitted !== COROUTINE_SUSPENDED) done else emitted) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return done
      }
      // Case 10: sets the draggable's isDragging state to true and runs the drag block in the
      // gesture scope. It resets the state to false on both normal and failed completion.
      10 -> {
        val dragging = (this.secondArg as DraggableState).isDragging
        val state = this.label
        var failure: Throwable? = null
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            ResultChecks.throwOnFailure(result)
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.firstArg as GestureScope
          // Set before the try, so it is already true when the block starts. The failure path
          // below also resets it.
          dragging.value = true
          try {
            val block = this.thirdArg as Function2<Any?, Any?, Any?>
            this.label = 1
            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } catch (e: Throwable) {
            failure = e
          }
        }
        if (failure != null) {
          dragging.value = false
          throw failure
        }
        dragging.value = false
        return Unit
      }
      // Case 11: wraps a case 10 instance, holding the draggable and the block, in a MutateBlock
      // with the priority, the draggable's mutex and its drag scope.
      11 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val draggable = this.firstArg as DraggableState
          val mutex = draggable.mutex
          val dragScope = draggable.dragScope
          val priority = this.secondArg as InputPriority
          val task = AuthCoroutine(draggable, this.thirdArg as Function2<Any?, Any?, Any?>, null, 10)
          this.label = 1
          // coroutineScope returns only after the wrapped work and any children it starts have
          // finished.
          if (CoroutineHelpers.coroutineScope(MutateBlock(priority, mutex, task, dragScope, null), this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      // Case 12: calls the suspending handler with a callback built from the touch input and the
      // drag node.
      12 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val input = this.firstArg as TouchInput
          val handler = this.secondArg as SuspendingHandler
          val node = this.thirdArg as DragGestureNode
          val callback = CallbackLambda(input, 18, node)
          this.label = 1
          if (handler.invoke(callback, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      // Case 13: reports a drag stop. The velocity in thirdArg is scaled by 1.0, and its component
      // along the node's axis is passed with the scope to onDragStopped.
      13 -> {
        val node = this.secondArg as DragGestureNode
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.firstArg as CoroutineScope
          val onStopped = node.onDragStopped
          val velocity = VelocityMath.times(1.0f, (this.thirdArg as VelocityHolder).velocity)
          val orientation = node.orientation
          val defaults = DragDefaults.DEFAULT
          // Vertical nodes pass the y component and any other orientation passes x. For example,
          // velocity (3, -7) on a vertical node gives -7.
          val axisVelocity = if (orientation == AxisOrientation.Vertical) VelocityMath.yOf(velocity) else VelocityMath.xOf(velocity)
          this.label = 1
          if (onStopped.invoke(scope, axisVelocity, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      // Case 14: starts the realtime client's job if none is active, then repeatedly launches a
      // controller task and waits 30 seconds. Any failure, including cancellation during the wait,
      // stops the client and is rethrown.
      14 -> {
        val scope = this.firstArg as CoroutineScope?
        val state = this.label
        var failure: Throwable? = null
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            ResultChecks.throwOnFailure(result)
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val client = (this.secondArg as AppComponents).syncRepository as RealtimeClient
          val job = client.job
          // A job is launched only when none exists or the current one is inactive, so a second
          // run does not start a duplicate.
          if (job == null || !job.isActive) {
            Log.i("RealtimeClient", "Realtime: starting")
            val defaultDispatcher = DefaultDispatcher.INSTANCE
            val launched = CoroutineBuilders.launch(scope, DispatcherSet.background, null, ClientTask(client, null, 14), 2)
            // The completion handler is attached before the job is stored on the client.
            launched.invokeOnCompletion(ActionDispatcher(28, client) as (Throwable?) -> Unit)
            client.job = launched
          }
          try {
            val controller = this.thirdArg as DeliveryViewModel
            // The first launch passes 4 to ControllerTask; each launch after a 30-second wait
            // passes 5.
            CoroutineBuilders.launch(controller.scope, null, null, ControllerTask(controller, null, 4), 3)
            // firstArg is cleared before suspending, since the scope was needed only to launch the
            // client job.
            this.firstArg = null
            this.label = 1
            if (CoroutineBuilders.delay(30000L, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } catch (e: Throwable) {
            failure = e
          }
        }
        // Reached after each delay resumes: it launches again and delays again. The loop only
        // repeats inline when delay returns without suspending.
        if (failure == null) {
          try {
            var waited: Any?
            do {
              val controller = this.thirdArg as DeliveryViewModel
              CoroutineBuilders.launch(controller.scope, null, null, ControllerTask(controller, null, 5), 3)
              this.firstArg = null
              this.label = 1
              waited = CoroutineBuilders.delay(30000L, this)
            } while (waited !== COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
          } catch (e: Throwable) {
            failure = e
          }
        }
        // Failure path: cancels and clears the client job and cancels any open call before
        // rethrowing.
        val client = (this.secondArg as AppComponents).syncRepository as RealtimeClient
        val job = client.job
        if (job != null) {
          job.cancel(null)
        }
        client.job = null
        val call = client.call
        if (call != null) {
          call.cancel()
        }
        throw failure!!
      }
      // Case 15: forwards a ValueFlow into a StateProducerScope. It collects directly when
      // firstArg is EmptyCoroutineContext, and inside withContext otherwise.
      15 -> {
        val producer = this.thirdArg as StateProducerScope
        val flow = this.secondArg as ValueFlow
        val context = this.firstArg as CoroutineContext
        val state = this.label
        if (state == 0) {
          ResultChecks.throwOnFailure(result)
          // Only an empty context skips the context switch.
          if (CoroutineHelpers.areEqual(context, EmptyCoroutineContext)) {
            val forwarder = ScopeForwarder(producer, 0)
            this.label = 1
            if (flow.collect(forwarder, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } else {
            val block = LibraryCoroutineTask(flow, producer, null, 21)
            this.label = 2
            if (CoroutineBuilders.withContext(context, block, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
        } else {
          // Labels 1 and 2 both end the body with Unit.
          if (state != 1 && state != 2) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        }
        return Unit
      }
      // Case 16: same as case 0, but emits an InteractionRecord before running the optional
      // DoneCallback.
      16 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val emitter = this.firstArg as InteractionEmitter
          val interaction = this.secondArg as InteractionRecord
          this.label = 1
          if (emitter.emit(interaction, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        val onDone = this.thirdArg as DoneCallback?
        if (onDone != null) {
          onDone.run()
        }
        return Unit
      }
      // Case 17: consumes a channel of Unit signals. For each one, it clears the pending-apply
      // flag and sends apply notifications when the global snapshot has modified objects. The
      // channel is cancelled when the loop ends, with a CancellationException cause on failure.
      17 -> {
        val state = this.label
        val receiver: ReceiveChannel<*>
        lateinit var iterator: ChannelCursor
        var hasNextResult: Any? = null
        var failure: Throwable? = null
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // Label 1: the cursor and the channel were saved in secondArg and firstArg before
          // suspending in hasNext.
          iterator = this.secondArg as ChannelCursor
          receiver = this.firstArg as ReceiveChannel<*>
          try {
            ResultChecks.throwOnFailure(result)
            hasNextResult = result
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val channel = this.thirdArg as ChannelBuffer
          receiver = channel
          try {
            iterator = ChannelCursor(channel)
            this.firstArg = receiver
            this.secondArg = iterator
            this.label = 1
            // hasNext suspends until an element arrives or the channel closes; false ends the
            // loop.
            hasNextResult = iterator.hasNext(this)
            if (hasNextResult === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } catch (e: Throwable) {
            failure = e
          }
        }
        if (failure == null) {
          while (true) {
            var hasPending = false
            try {
              if (!(hasNextResult as Boolean)) {
                break
              }
              // Elements carry no data; each one is only a signal to check for changes.
              iterator.next() as Unit
              ApplyScheduler.pending.set(false)
              // The modified set is read under the global snapshot lock, and notifications are
              // sent after the lock is released.
              hasPending = synchronized(GlobalSnapshots.lock) {
                val modified = GlobalSnapshots.current.modified
                modified != null && modified.hasItems()
              }
            } catch (e: Throwable) {
              failure = e
              break
            }
            if (hasPending) {
              try {
                GlobalSnapshots.sendApplyNotifications()
              } catch (e: Throwable) {
                failure = e
                break
              }
            }
            try {
              this.firstArg = receiver
              this.secondArg = iterator
              this.label = 1
              hasNextResult = iterator.hasNext(this)
              if (hasNextResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            } catch (e: Throwable) {
              failure = e
              break
            }
          }
          // The channel closed normally, so cancel with a null cause releases it and the body
          // returns Unit.
          if (failure == null) {
            receiver.cancel(null)
            return Unit
          }
        }
        val error = failure!!
        var cause: CancellationException? = null
        // A CancellationException is used as the cancel cause as it is. Any other error is wrapped
        // in a new CancellationException with the error as its cause, and the original error is
        // rethrown.
        if (error is CancellationException) {
          cause = error
        }
        if (cause == null) {
          cause = CancellationException("Channel was consumed, consumer had failed")
          cause.initCause(error)
        }
        receiver.cancel(cause)
        throw error
      }
      // Case 18: runs the block and settles the FutureCompleter. It sets the value on success,
      // sets the error on failure, or cancels the delegate future on a CancellationException.
      18 -> {
        val completer = this.thirdArg as FutureCompleter
        val state = this.label
        var value: Any? = null
        var failure: Throwable? = null
        var cancelled = false
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            ResultChecks.throwOnFailure(result)
            value = result
          } catch (e: CancellationException) {
            cancelled = true
          } catch (e: Throwable) {
            failure = e
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.firstArg as CoroutineScope
          try {
            val block = this.secondArg as Function2<Any?, Any?, Any?>
            this.label = 1
            // The block's result is used directly when it did not suspend.
            value = block.invoke(scope, this)
            if (value === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } catch (e: CancellationException) {
            cancelled = true
          } catch (e: Throwable) {
            failure = e
          }
        }
        // set itself may throw, and such an exception is classified the same way as a block
        // failure.
        if (!cancelled && failure == null) {
          try {
            completer.set(value)
          } catch (e: CancellationException) {
            cancelled = true
          } catch (e: Throwable) {
            failure = e
          }
        }
        if (failure != null) {
          completer.setException(failure)
        } else if (cancelled) {
          completer.cancelled = true
          val future = completer.future
          // The completer's fields are cleared only if the delegate future actually accepted the
          // cancel.
          if (future != null && future.delegate.cancel(true)) {
            completer.key = null
            completer.future = null
            completer.cancellationSignal = null
          }
        }
        return Unit
      }
      // Case 19: sets loading to true, runs quickLoginWithPin with the string held in thirdArg's
      // state, then sets loading back to false once the call returns.
      19 -> {
        val loading = this.secondArg as MutableState<Any?>
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          loading.value = true
          val repository = this.firstArg as AuthManager
          // The PIN is read once when the body starts; later edits to the state do not affect this
          // call.
          val value = (this.thirdArg as MutableState<Any?>).value as String
          this.label = 1
          if ((suspend { repository.quickLoginWithPin(value) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        loading.value = false
        return Unit
      }
      // Case 20: the same loading pattern around setupQuickLogin for the activity in secondArg.
      20 -> {
        val loading = this.thirdArg as MutableState<Any?>
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          loading.value = true
          val repository = this.firstArg as AuthManager
          val activity = this.secondArg as MainActivity
          this.label = 1
          if ((suspend { repository.setupQuickLogin(activity) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        loading.value = false
        return Unit
      }
      21 -> return registerConstraint(result)
      // Case 22: loads a value with the ValueLoader and stores it in the ObjectRef from secondArg,
      // which is kept in firstArg across suspension.
      22 -> {
        val state = this.label
        val loaded: Any?
        val holder: Ref.ObjectRef<Any?>
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          holder = this.firstArg as Ref.ObjectRef<Any?>
          ResultChecks.throwOnFailure(result)
          loaded = result
        } else {
          ResultChecks.throwOnFailure(result)
          holder = this.secondArg as Ref.ObjectRef<Any?>
          val loader = this.thirdArg as ValueLoader
          this.firstArg = holder
          this.label = 1
          loaded = loader.load(this)
          if (loaded === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        holder.element = loaded
        return Unit
      }
      // Case 23: invokes the action with the scope and the argument, always reports suspension and
      // ignores the action's return value. A later resume into label 1 returns Unit.
      23 -> {
        var outcome: Any? = null
        val state = this.label
        if (state != 0) {
          if (state == 1) {
            ResultChecks.throwOnFailure(result)
            outcome = Unit
          } else {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.firstArg as CoroutineScope
          val action = this.secondArg as ScopedAction
          val argument = this.thirdArg as ActionArgument
          this.label = 1
          action.invoke(scope, argument, this)
          outcome = COROUTINE_SUSPENDED
        }
        return outcome
      }
      24 -> return collectFlow(result)
      // Case 25: calls the handler with a ScopeBoundLambda made from the nested scope and the
      // gesture node.
      25 -> {
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.firstArg as NestedGestureScope
          val handler = this.secondArg as SuspendingHandler
          val node = this.thirdArg as GestureNode
          val bound = ScopeBoundLambda(scope, 6, node)
          this.label = 1
          if (handler.invoke(bound, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      26 -> return emitState(result)
      27 -> return collectSafely(result)
      28 -> return runWithSource(result)
      else -> {
        // Any index above 28: copies the GestureTask in firstArg with this instance as its
        // completion, sets the pointer event and the sample's uptime on the copy, and runs the
        // copy at once.
        val done = Unit
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val task = this.firstArg as GestureTask
          val event = this.secondArg as PointerEvent
          val uptime = (this.thirdArg as PointerSample).uptime
          this.label = 1
          // A new task is made on each run, so the template task's event and timestamp stay
          // unchanged.
          val next = GestureTask(task.target, task.handler, task.config, this)
          next.event = event
          next.timestamp = uptime
          if (next.invokeSuspend(done) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        return done
      }
    }
  }
}
