/*
 * Implements many single-method callback interfaces on one class, and the kind number fixed at
 * construction picks which branch runs and how the stored target is cast. Callers must therefore
 * pair each kind with a target of the matching type, or the callback fails with a
 * ClassCastException when it fires. Some methods ignore the kind entirely and cast the target
 * directly. Callbacks can also chain: the default branch of createFuture calls onSessionResult on
 * a target listener, onSessionResult passes the player on to its target's accept, and in accept
 * kind 9 sets a Surface on that player.
 */
package app.callbacks3

import android.app.PendingIntent
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.Surface
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.ActivityNavigator
import codec.CodecDescriptor
import codec.CodecLookup
import codec.CodecScorer
import com.garreno.app.R
import com.garreno.app.ui.lesson.pdf_reader.PDFReaderFragment
import com.garreno.app.ui.main.community.CommunityFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.pspdfkit.configuration.search.SearchConfiguration
import com.pspdfkit.internal.je
import com.pspdfkit.ui.editor.UnitSelectionEditText
import com.pspdfkit.ui.search.PdfSearchViewLazy
import com.pspdfkit.ui.signatures.ElectronicSignatureFragment
import com.pspdfkit.ui.signatures.SignaturePickerFragment
import com.pspdfkit.ui.tabs.PdfTabBar
import dialog.FragmentDialogAction
import fetch.FetchTask
import futures.FutureFunction
import inputcontent.ContentInfoSource
import listeners.ItemsConsumer
import mediautil.Logger
import mediautil.ValueReceiver
import navgraph.DestinationGraph
import navgraph.NavigationOptions
import navui.DestinationMatcher
import playback.PlayerEventSink
import preview.TextureViewSurface
import refresh.RefreshListener
import result.ResultCallback
import search.SearchViewListener
import search.SearchViewTarget
import services.ServiceHost
import session.CommandResult
import session.ConnectResponse
import session.ConnectionListener
import session.ControllerCallback
import session.ControllerCore
import session.ControllerRecord
import session.LayoutResolver
import session.RemoteControllerCallback
import session.RemoteTask
import session.SessionFutureProvider
import session.SessionHost
import session.SessionPosition
import session.SessionResultListener
import session.SessionUtils
import session.StateUtils
import session.TokenData
import session.WrappedPlayer
import tasks.TaskRunnable
import v4.ExecutorProvider
import viewsetup.ViewConfigurator
import wrapper.DispatchWrapper

/**
 * Callback shared by several call sites: [kind] selects the behaviour and [target] holds the
 * captured object.
 */
class MultiCallback : ViewConfigurator, ResultCallback, SessionFutureProvider, ControllerCallback,
    ConnectionListener, RemoteTask, ValueReceiver, SessionResultListener, FutureFunction,
    CallbackToFutureAdapter.Resolver<Any?>, CodecScorer, je.a_2, OnApplyWindowInsetsListener,
    ItemsConsumer, NavigationBarView.OnItemSelectedListener, RefreshListener {
    /**
     * Selects the branch in every method that switches on kind, and is never changed after
     * construction.
     */
    private val kind: Int
    /**
     * Holds the captured object, whose required type depends on the kind and on which callback
     * method is invoked.
     */
    private val target: Any

    /**
     * Fixes the kind to 13, which none of the shown when-branches matches explicitly, so this
     * instance takes the else path wherever the kind is switched on.
     */
    constructor(target: PlayerEventSink, host: ServiceHost) {
        this.kind = 13
        this.target = target
    }

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 9 expects a WrappedPlayer value and a Surface target. Kind 19 and all other kinds
     * expect a list value, which they pass to a member of a signature fragment target.
     */
    override fun accept(value: Any?) {
        when (this.kind) {
            9 -> {
                (value as WrappedPlayer).setSurface(this.target as Surface)
            }

            19 -> {
                (this.target as ElectronicSignatureFragment).v.a(value as MutableList<*>?)
            }

            else -> {
                (this.target as SignaturePickerFragment).t.a(value as MutableList<*>?)
            }
        }
    }

    override fun configure(view: Any?) {
        val searchView = view as SearchViewTarget
        when (this.kind) {
            16 -> {
                PdfSearchViewLazy.c
                searchView.setSearchViewListener(this.target as SearchViewListener)
            }

            else -> {
                PdfSearchViewLazy.c
                searchView.setSearchConfiguration(this.target as SearchConfiguration)
            }
        }
    }

    /**
     * For CallbackToFutureAdapter the returned object serves as a debug label for the future.
     * Kinds 14 and 23 hand the completer to work posted on an executor, so the future completes
     * after this call returns. The else kind stores the completer in the texture surface's
     * frameCompleter.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        return when (this.kind) {
            14 -> {
                val audioSource = this.target as androidx.camera.video.internal.audio.e_2
                audioSource.a.execute(androidx.camera.video.internal.audio.c_2(audioSource, completer))
                "AudioSource-release"
            }

            23 -> {
                val fetchTask = this.target as FetchTask
                ExecutorProvider.defaultExecutor()
                    .execute(TaskRunnable(15, fetchTask, completer))
                // The label joins the task's toString with the uptime clock: a task printing as
                // "Fetch" at uptime 5000 ms yields "Fetch [fetch@5000]", so repeated fetches of
                // one task get distinct labels.
                fetchTask.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }

            else -> {
                (this.target as TextureViewSurface).frameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * A result with no data, or whose data lacks the "unauthorized" extra, counts as authorized
     * and reloads the view model; only a true extra shows the dialog.
     */
    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        val fragment = this.target as PDFReaderFragment
        val data = result.data
        var z = false
        if (data != null) {
            z = data.getBooleanExtra("unauthorized", false)
        }
        if (z) {
            // The dialog cannot be cancelled, so its positive button is the only way to dismiss
            // it.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.common_oops))
                .setMessage(fragment.getString(R.string.pdfFile_error_unauthorized))
                .setCancelable(false)
                .setPositiveButton(
                    fragment.getString(R.string.common_all_right),
                    FragmentDialogAction(fragment, 1)
                )
                .show()
        } else {
            fragment.viewModel.reload()
        }
    }

    /**
     * Kind 17 hands the insets to the search view and returns them unchanged. Other kinds pad the
     * tab bar horizontally and return insets.consumeSystemWindowInsets() instead of the original insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (this.kind) {
            17 -> {
                PdfSearchViewLazy.b(this.target as PdfSearchViewLazy, insets)
            }

            else -> {
                PdfTabBar.i
                val tabBar = this.target as PdfTabBar
                // Only the left and right system insets become padding; the top and bottom padding
                // are forced to zero.
                tabBar.setPadding(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0)
                return insets.consumeSystemWindowInsets()
            }
        }
        return insets
    }

    override fun onCommunityRefresh() {
        (target as CommunityFragment).loadPosts(false)
    }

    /**
     * Kind 4 applies a connection response held in the target to the controller state. Other kinds
     * treat the target as a SessionPosition that may replace the stored position.
     */
    override fun onConnectionUpdate(message: ControllerCore) {
        when (this.kind) {
            4 -> {
                val host = message.owner
                // A binder that is already present means a connection result was applied before,
                // so a second result releases the host instead of overwriting the state.
                if (message.sessionBinder != null) {
                    Logger.warn(
                        "MCImplBase",
                        "Cannot be notified about the connection result many times. Probably a bug or malicious app."
                    )
                    host.release()
                    return
                }
                val response = this.target as ConnectResponse
                message.sessionBinder = response.sessionBinder
                message.sessionCommands = response.sessionCommands
                message.playerCommandsFromSession = response.sessionPlayerCommands
                message.playerCommandsFromController = response.controllerPlayerCommands
                // Only commands allowed by both the session and the controller become available,
                // and the layout is resolved against that intersection.
                message.availablePlayerCommands = ControllerCore.intersect(
                    message.playerCommandsFromSession,
                    message.playerCommandsFromController
                )
                message.layout = LayoutResolver.resolve(
                    response.layout, message.sessionCommands, message.availablePlayerCommands
                )
                message.state = response.initialState
                // The death link is registered after the fields are filled. If linking throws, the
                // host is released and onConnected is never called.
                try {
                    response.sessionBinder.asBinder().linkToDeath(message.deathRecipient, 0)
                } catch (e: RemoteException) {
                    host.release()
                    return
                }
                val token = message.token
                val uid = token.impl.uid
                val packageName = token.impl.packageName()
                val sessionBinder = response.sessionBinder
                val tokenExtras = response.tokenExtras
                val libraryVersion: Int = response.libraryVersion
                val interfaceVersion: Int = response.interfaceVersion
                // The token is built only after linking succeeds, and onConnected runs last, so
                // anything it triggers already sees the binder, commands, layout, state and token
                // set.
                message.connectedToken = TokenData(
                    uid, libraryVersion, interfaceVersion, packageName, sessionBinder, tokenExtras
                )
                host.onConnected()
            }

            else -> {
                // Positions are merged only while connected and with no pending results; otherwise
                // the incoming position is ignored.
                if (message.isConnected && message.pendingResults.isEmpty()) {
                    val curControllerOrder = message.state.position
                    val order = target as SessionPosition
                    // The incoming position wins only if it is strictly newer and canReplace
                    // approves. For example, with a stored timestamp of 100, an incoming 150 may
                    // replace it, while an incoming 100 or 90 never does.
                    if (curControllerOrder.timestamp < order.timestamp
                        && StateUtils.canReplace(
                            order,
                            curControllerOrder
                        )
                    ) {
                        message.state = message.state.withPosition(order)
                    }
                }
            }
        }
    }

    /**
     * Navigates to the item's id with options built here, and reports true only when the
     * controller ends up on a destination that matches the item.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = this.target as NavController

        val destination = navController.currentDestination
        // Both values are force-unwrapped, so a selection made with no current destination, or
        // with a current destination that has no parent, throws a NullPointerException.
        val curDest = destination!!.parent!!
        val itemId = item.itemId

        // Animation resources handed to the navigation options
        val isAddEditScreenSelected = curDest.findNode(itemId) is ActivityNavigator.Destination
        // The four animation ids are chosen as one set: one set when the target node is an
        // ActivityNavigator.Destination, the other otherwise.
        val jumpIn = if (isAddEditScreenSelected) {
            2130772018
        } else {
            2130837538
        }
        val jumpOut = if (isAddEditScreenSelected) {
            2130772019
        } else {
            2130837539
        }
        val fadeIn = if (isAddEditScreenSelected) {
            2130772020
        } else {
            2130837540
        }
        val fadeOut = if (isAddEditScreenSelected) {
            2130772021
        } else {
            2130837541
        }

        // The pop-up settings depend on two bits of the item's order. Order 0 gives 0 and 0x30000
        // = 0, so exitScreenId comes from the graph and the inclusive flag is true. Order 0x10000
        // leaves a nonzero result, so exitScreenId is -1 and the flag is false.
        val isVerticalInset = (item.order and 0x30000) == 0
        val exitScreenId: Int
        val exitScreenToPopInclusive: Boolean
        if (isVerticalInset) {
            DestinationGraph.KIND
            exitScreenId = androidx.navigation.f_2.d(navController.graph).id
            exitScreenToPopInclusive = true
        } else {
            exitScreenId = -1
            exitScreenToPopInclusive = false
        }
        val navOptionsB = NavigationOptions(
            true,
            true,
            exitScreenId,
            false,
            exitScreenToPopInclusive,
            jumpIn, jumpOut, fadeIn, fadeOut
        )
        var handled = false
        try {
            // navigate throws IllegalArgumentException when the id cannot be reached from the
            // current destination; that case is logged below and handled stays false.
            navController.navigate(item.itemId, null, navOptionsB, null)
            val current = navController.currentDestination
            // A navigate call that does not throw still reports false unless DestinationMatcher
            // matches the new destination against the item id.
            handled = current != null && DestinationMatcher.matches(current, item.itemId)
        } catch (e: IllegalArgumentException) {
            val name = androidx.navigation.g_2.k_2
            val destId = item.itemId
            Log.i(
                "NavigationUI",
                com.google.android.gms.internal.cast.b_2.w(
                    "Ignoring onNavDestinationSelected for MenuItem ",
                    androidx.navigation.f_2.e(navController.context, destId),
                    " as it cannot be found from the current destination "
                ).append(navController.currentDestination).toString(),
                e
            )
        }
        return handled
    }

    /**
     * Turns content sent by an input method into a receive-content payload for the target View. It
     * returns true only when performReceiveContent returns null, meaning no part of the payload
     * was left unconsumed.
     */
    fun commitContent(
        editorInfo: DispatchWrapper, i: Int,
        bundle: Bundle?
    ): Boolean {
        var bundle: Bundle? = bundle
        val contentInfo = editorInfo
        // On API 25 and above, when bit 1 of the flags is set, permission is requested first; a
        // failed request returns false before any content is dispatched.
        if (Build.VERSION.SDK_INT >= 25 && (i and 1) != 0) {
            try {
                (contentInfo.value as ContentInfoSource).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable = (contentInfo.value as ContentInfoSource).unwrap() as Parcelable?
            if (bundle == null) {
                bundle = Bundle()
            } else {
                // The caller's bundle is copied rather than modified before the content info is
                // added under the extra key.
                bundle = Bundle(bundle)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val source = contentInfo.value as ContentInfoSource
        val clipData = ClipData(source.description(), ClipData.Item(source.contentUri()))
        val builder: androidx.core.view.d_2
        // Both builder paths receive the same clip and the source value 2; only the builder type
        // differs by API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = DispatchWrapper(clipData, 2)
        } else {
            val compatBuilder = androidx.core.view.e_2(0)
            compatBuilder.c = clipData
            compatBuilder.d = 2
            builder = compatBuilder
        }
        // The link URI and extras are applied after the builder is chosen. bundle is null here
        // only when the caller passed null and the permission branch did not run.
        builder.l(source.linkUri())
        builder.setExtras(bundle)
        return ViewCompat.performReceiveContent(
            target as View,
            builder.build()
        ) == null
    }

    @Throws(RemoteException::class)
    override fun sendPendingIntent(
        sessionCallback: RemoteControllerCallback,
        sequenceNumber: Int
    ) {
        // Forwards the target PendingIntent with the given sequence number; a RemoteException from
        // the callback propagates to the caller.
        sessionCallback.deliverPendingIntent(sequenceNumber, target as PendingIntent)
    }

    /**
     * Scores a codec 1 when its MIME type equals the format's primary or alternative MIME type and
     * it supports the format, otherwise 0. A matching type with isFormatSupported returning false
     * still scores 0.
     */
    override fun matches(value: Any?): Int {
        val descriptor = value as CodecDescriptor
        val format = target as androidx.media3.common.b_2
        if ((descriptor.mimeType.equals(format.m) || descriptor.mimeType
                .equals(CodecLookup.alternativeMimeType(format))) && descriptor.isFormatSupported(
                format,
                false
            )
        ) {
            return 1
        }
        return 0
    }

    override fun createFuture(
        host: SessionHost,
        record: ControllerRecord,
        i: Int
    ): Any {
        // Every branch returns a future; the default branch returns an already completed void
        // future whether or not the host is released.
        return when (this.kind) {
            8 -> {
                host.handleItems(record, this.target as ImmutableList<Any?>?)
            }
            else -> {
                val immediateVoidFuture: ListenableFuture<Void?>
                // A released host gets a completed future without the listener being notified or
                // any result being sent.
                if (host.isReleased()) {
                    immediateVoidFuture = Futures.immediateVoidFuture()
                } else {
                    val player = host.player
                    val listener = this.target as SessionResultListener
                    // The listener runs before CommandResult(0) is sent for this record and i.
                    listener.onSessionResult(player, record)
                    SessionUtils.sendResult(
                        record,
                        i,
                        CommandResult(0)
                    )
                    immediateVoidFuture = Futures.immediateVoidFuture()
                }
                immediateVoidFuture
            }
        }
    }

    /**
     * Both kinds return a future taken from the target rather than one built from input.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        return when (this.kind) {
            3 -> {
                (this.target as androidx.camera.core.b_2).j
            }

            else -> {
                (this.target as androidx.camera.view.a_2).d.i()
            }
        }
    }

    override fun onSessionChanged(record: ControllerRecord) {
        (this.target as SessionHost).handleController(record)
    }

    override fun onSessionResult(player: WrappedPlayer, record: ControllerRecord) {
        (target as ValueReceiver).accept(player)
    }

    /**
     * The chosen index is forwarded with true; the text field argument is not consulted.
     */
    override fun b(text: UnitSelectionEditText?, index: Int) {
        (this.target as UnitInputPanel).selectUnit(index, true)
    }
}
