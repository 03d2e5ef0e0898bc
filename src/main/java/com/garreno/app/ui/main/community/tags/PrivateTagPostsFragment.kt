/*
 * Shows the posts of one community tag under a collapsing header, and fills that header from the
 * tag passed in the navigation arguments. onCreateView finds each required child view, throws if
 * any is missing, and wraps the views in the fragment binding that every later method reads
 * through binding. onViewCreated fills the header and styles the state views. It then builds the
 * header-plus-posts ConcatAdapter only once and starts observing the view model. onResume attaches
 * the scroll listener and requests page zero when nothing is loaded yet. The remaining overrides
 * are callbacks for the posts view contract and the menu host: they switch the refresh, empty,
 * error and no-posts states, show snackbars and highlight posts.
 */
package com.garreno.app.ui.main.community.tags

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.x1_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garreno.app.R
import com.garreno.app.databinding.FragmentPrivateTagPostsBinding
import com.garreno.app.ui.main.community.BaseCommunityFragment
import com.garreno.persistence.model.CommunityRequest
import com.garreno.persistence.model.CommunityTag
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.pspdfkit.ui.b_2
import extensions.dpToPx
import extensions.loadImage
import handlers.CommunityPostHandler
import placeholders.MessageLayoutBinding
import posts.CommunityPostsView
import post.PostViewHolder
import refresh.RefreshListener
import scroll.ScrollListener
import states.EmptyLayoutBinding
import states.ErrorLayoutBinding
import tags.HeaderOffsetListener
import tags.PrivateTagPostsFragmentArgs
import util.AndroidUtils
import views.setupRecycler

/**
 * Displays the posts of a single tag, with a collapsing header
 * filled from the tag opened via the navigation arguments.
 */
class PrivateTagPostsFragment :
    BaseCommunityFragment(),
    CommunityPostsView,
    MenuProvider {
    // Header adapter followed by the posts adapter; built once
    var postsConcatAdapter: ConcatAdapter? = null

    /** Binding of the fragment layout. */
    val binding get() = viewBinding as FragmentPrivateTagPostsBinding

    /**
     * navArgs reads the fragment's arguments bundle on first access. openedTag and
     * showExpiredStoryMessage add their own lazy delegates, so each value is read once and then
     * kept.
     */
    private val args: PrivateTagPostsFragmentArgs by navArgs()

    /** The tag shown by this screen (from nav args). */
    val openedTag: CommunityTag by lazy { args.openedTag }

    /** Whether to show a toast about an expired story (passed via nav args). */
    private val showExpiredStoryMessage: Boolean by lazy { args.showExpiredStoryMessage }

    // ── Recycler ───────────────────────────────────────────────────────────────

    override fun postToRecycler(runnable: Runnable?) {
        // Queues the runnable on the recycler, so it runs after the current layout pass. It needs
        // the binding from onCreateView, so it cannot be called earlier.
        binding.recycler.post(runnable)
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shared-axis (Z) transitions between fragments
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply { setDuration(600L) }
        // Both transitions use the Z axis and last 600 ms. The forward flag is true on enter and
        // false on return, so leaving plays the motion in the opposite direction.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply { setDuration(600L) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AndroidUtils.inject(this)

        // Every required view must be present; otherwise fail with its resource name
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The view is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container itself.
        val view = inflater.inflate(2131558517, container, false)

        // The app bar is looked up in the inflated root, and the header's children below are
        // searched inside the app bar. A missing child throws a NullPointerException that names
        // its resource, using the resources of the parent that was searched.
        val appBarView = AndroidUtils.findChildViewById(2131361975, view) ?: missingView(view, 2131361975)
        val appBarLayout = appBarView as AppBarLayout
        // The collapsing toolbar is only checked for presence. The result is not kept and is not
        // passed to the header binding.
        AndroidUtils.findChildViewById(2131362130, appBarView) as CollapsingToolbarLayout?
            ?: missingView(appBarView, 2131362130)
        val coverImg =
            AndroidUtils.findChildViewById(2131362177, appBarView) as AppCompatImageView?
                ?: missingView(appBarView, 2131362177)
        // This image is also only checked for presence and is left out of the header binding.
        AndroidUtils.findChildViewById(2131362179, appBarView) as AppCompatImageView?
            ?: missingView(appBarView, 2131362179)
        val headerImg =
            AndroidUtils.findChildViewById(2131362360, appBarView) as AppCompatImageView?
                ?: missingView(appBarView, 2131362360)
        val toolbar =
            AndroidUtils.findChildViewById(2131363686, appBarView) as MaterialToolbar?
                ?: missingView(appBarView, 2131363686)
        val shortDescText =
            AndroidUtils.findChildViewById(2131363715, appBarView) as AppCompatTextView?
                ?: missingView(appBarView, 2131363715)
        val nameText =
            AndroidUtils.findChildViewById(2131363716, appBarView) as AppCompatTextView?
                ?: missingView(appBarView, 2131363716)
        val titleText =
            AndroidUtils.findChildViewById(2131363717, appBarView) as AppCompatTextView?
                ?: missingView(appBarView, 2131363717)
        // Groups the app bar with the six header children kept above, in the order the constructor
        // takes them.
        val header = x1_2(appBarLayout, coverImg, headerImg, toolbar, shortDescText, nameText, titleText)

        val emptyStateView = AndroidUtils.findChildViewById(2131362281, view) ?: missingView(view, 2131362281)
        val emptyState = EmptyLayoutBinding.bind(emptyStateView)
        val errorStateView = AndroidUtils.findChildViewById(2131362298, view) ?: missingView(view, 2131362298)
        val errorState = ErrorLayoutBinding.bind(errorStateView)
        val noPostsView = AndroidUtils.findChildViewById(2131362560, view) ?: missingView(view, 2131362560)
        val noPostsState = MessageLayoutBinding.bind(noPostsView)
        // The inflated root must be a CoordinatorLayout, or this cast throws a ClassCastException.
        val root = view as CoordinatorLayout
        val recycler =
            AndroidUtils.findChildViewById(2131363462, view) as RecyclerView?
                ?: missingView(view, 2131363462)
        val swipeRefresh =
            AndroidUtils.findChildViewById(2131363625, view) as SwipeRefreshLayout?
                ?: missingView(view, 2131363625)

        // Once this is assigned, binding resolves. Anything that reads binding must run after this
        // line.
        viewBinding =
            FragmentPrivateTagPostsBinding(
                root,
                header,
                emptyState,
                errorState,
                noPostsState,
                recycler,
                swipeRefresh,
            )

        // Register the toolbar menu for create-post
        selectedTag = openedTag
        val activity: MenuHost = requireActivity()
        // The provider is tied to the view lifecycle at RESUMED. The menu is added only while the
        // fragment is resumed, and the provider is dropped when the view is destroyed.
        activity.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Copies the entry point from the navigation arguments into the inherited field before the
        // view is returned.
        entryPoint = args.entryPoint
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Makes the status bar transparent while the screen is resumed. onStop restores the
        // primary colour, so these two calls must stay paired.
        requireActivity().window.statusBarColor = Color.TRANSPARENT

        // Re-attach listener
        scrollListener?.let {
            // scrollListener is created in onViewCreated, which runs before onResume. The null
            // check skips the attach if the listener was never set.
            binding.recycler.addOnScrollListener(it)
        }

        // Sets the inherited storyExpired flag only when the navigation argument is true. Nothing
        // here sets it back to false.
        if (showExpiredStoryMessage != false) storyExpired = true

        // This reduces to "the view model has posts and the adapter has items". For example, posts
        // present but an adapter with 0 items gives false, so page zero is requested again.
        val hasData =
            !viewModel().posts.isEmpty() &&
                (viewModel().posts.isEmpty() || postsAdapter().items.size != 0)

        // The request asks for page 0 with the selected tag's id. If selectedTag is null, the id
        // sent is null.
        if (!hasData) {
            // No posts yet — request the first page for this tag
            viewModel().requests.submit(
                CommunityRequest(
                    0,
                    selectedTag?.id,
                ),
            )
        } else {
            // Data already loaded — just hide the empty state
            binding.emptyState.root.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        // Restores the app's primary colour, so screens shown after this one do not keep the
        // transparent status bar.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.primary,
            )
    }

    // ── View setup ─────────────────────────────────────────────────────────────

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The base class gets this fragment as its callbacks before the post handler and the
        // observers below are created.
        callbacks = this

        // Toolbar setup
        setupToolbar(binding.header.e as MaterialToolbar)

        // React to app bar offset changes
        (binding.header.b as AppBarLayout)
            .addOnOffsetChangedListener(HeaderOffsetListener(this))

        // Populate the header from the opened tag
        (binding.header.h as AppCompatTextView).text = openedTag.title ?: ""
        (binding.header.f as AppCompatTextView).text = openedTag.shortDesc ?: ""
        (binding.header.g as AppCompatTextView).text = openedTag.name ?: ""
        (binding.header.c as AppCompatImageView).loadImage(
            openedTag.image.toString(),
            placeholder = R.drawable.image_placeholder_portrait_400x500,
        )

        // Colour of the swipe-to-refresh indicator
        binding.swipeRefresh.setColorSchemeResources(2131100557)

        // Private tag screen has a custom empty-state title/subtitle
        (binding.noPostsState.title as TextView).text =
            getString(R.string.private_tag_empty_title)
        (binding.noPostsState.subtitle as TextView).text =
            getString(R.string.private_tag_empty_subtitle)

        // Bottom padding for the state views
        binding.emptyState.root.setPadding(0, 0, 0, dpToPx(120))
        binding.noPostsState.root.setPadding(0, 0, 0, dpToPx(120))
        // The error state gets the same 120 dp bottom padding as the empty and no-posts states.
        // dpToPx converts it to pixels for the current display.
        binding.errorState.root.setPadding(0, 0, 0, dpToPx(120))

        // Scroll listener, attached to the recycler in onResume
        scrollListener =
            ScrollListener(
                this,
                2,
            )

        // Recycler setup
        binding.recycler.setItemViewCacheSize(0)
        // With fixed size, item changes do not re-measure the recycler. A view cache of 0 sends
        // off-screen rows straight to the recycled pool, so they are bound again when scrolled
        // back.
        binding.recycler.setHasFixedSize(true)
        setupRecycler(binding.recycler)

        // Build the adapter once (header + posts)
        if (postsConcatAdapter ==
            null
        ) {
            // The post handler is created together with the adapter, inside the one-time branch.
            // If the view is rebuilt while the fragment instance survives, both are reused.
            postHandler =
                CommunityPostHandler(
                    this,
                    lifecycle,
                    sessionManager(),
                )

            // Stable ids must be on before the adapter joins a ConcatAdapter in SHARED_STABLE_IDS
            // mode. That mode rejects child adapters without stable ids by throwing an
            // IllegalArgumentException.
            postsAdapter().setHasStableIds(true)
            // Scroll position is restored only once the posts adapter has items, so a restored
            // offset is not applied to an empty list.
            postsAdapter().stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            // With isolateViewTypes false, the header and posts adapters share view type numbers,
            // so their types must not collide. SHARED_STABLE_IDS also requires item ids to be
            // unique across both adapters.
            postsConcatAdapter =
                ConcatAdapter(
                    ConcatAdapter.Config.Builder()
                        .setIsolateViewTypes(false)
                        .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
                        .build(),
                    *emptyArray<RecyclerView.Adapter<*>>(),
                )
            // The header is added first, so it takes position 0 and posts start at 1. Positions
            // given to highlightItem count this header.
            postsConcatAdapter!!.addAdapter(headerAdapter()) // header
            postsConcatAdapter?.addAdapter(postsAdapter()) // posts
        }
        // The adapter is set on every view creation, because each onCreateView inflates a new
        // RecyclerView while the adapter instance is kept.
        binding.recycler.adapter = postsConcatAdapter

        observeViewModel()

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 1))

        // Action button of the error state
        (binding.errorState.actionButton as MaterialButton).setOnClickListener(
            b_2(this, 4),
        )

        // Tell the user that the story they came from has expired
        if (showExpiredStoryMessage != false)
            // The toast appears every time onViewCreated runs with the argument true, including
            // when the view is recreated.
            Toast
                .makeText(
                    requireContext(),
                    getString(R.string.notice_story_no_longer_available),
                    Toast.LENGTH_LONG,
                ).show()
    }

    // ── Menu ───────────────────────────────────────────────────────────────────

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        // Standard toolbar menu (Add post)
        menuInflater.inflate(R.menu.social_ia_write_menu, menu)
        // Create-post appears only when the opened tag allows new posts.
        menu.findItem(R.id.create_post).isVisible = openedTag.canCreatePost()
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuClosed(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Create-post is handled and reported as consumed, so the menu host stops dispatching it.
        if (menuItem.itemId == R.id.create_post) {
            openCreatePost()
            return true
        }

        // Items other than create-post are reported as not consumed.
        return false
    }

    // ── Snackbar ───────────────────────────────────────────────────────────────

    override fun showSnackbar(
        message: String?,
        uiColor: Int,
        configure: (Snackbar) -> Unit,
        anchorView: View?,
    ) {
        val recycler = binding.recycler // Attach to the recycler

        // A null message shows as empty text. configure runs first, so the colours set after it
        // replace any that the callback set.
        Snackbar.make(recycler, message ?: "", Snackbar.LENGTH_SHORT).apply {
            configure.invoke(this)
            view.setBackgroundColor(ContextCompat.getColor(recycler.context, uiColor))
            setActionTextColor(ContextCompat.getColor(recycler.context, R.color.white))
            setTextColor(ContextCompat.getColor(recycler.context, R.color.white))
            // Clearing the action button's background leaves only its white text, on the colour
            // given by uiColor.
            view.findViewById<Button?>(com.google.android.material.R.id.snackbar_action)?.background =
                null

            // Anchor above the given view, if any
            anchorView?.let { anchorView -> setAnchorView(anchorView) }

            show()
        }
    }

    // ── UI state helpers ───────────────────────────────────────────────────────

    /** Stops the swipe-to-refresh indicator. */
    override fun stopRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun setEmptyStateVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden state view takes no space in the layout.
        binding.emptyState.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setErrorVisible(visible: Boolean) {
        // Same GONE rule as the empty state. The error's action button gets its click listener in
        // onViewCreated.
        binding.errorState.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ── Highlight helper ───────────────────────────────────────────────────────

    override fun highlightItem(index: Int) {
        (binding.recycler.findViewHolderForAdapterPosition(index) as? PostViewHolder)
            ?.binding
            ?.highlight
            ?.visibility = View.VISIBLE
    }

    // ── No-posts state ─────────────────────────────────────────────────────────

    override fun hideNoPostsState() {
        binding.noPostsState.root.visibility = View.GONE
    }

    // ── Pagination ─────────────────────────────────────────────────────────────

    override fun loadPosts(isReadMore: Boolean) {
        if (!isReadMore) {
            // A refresh runs the base behaviour first, then asks the view model for page 0 of the
            // selected tag again.
            super.loadPosts(isReadMore)

            viewModel().refresh(
                CommunityRequest(
                    0,
                    selectedTag?.id,
                ),
            )
        } else {
            // Reading more passes the adapter's lastPage to loadPage as is. Which page is fetched
            // next depends on how loadPage treats that value.
            val lastPage = postsAdapter().lastPage
            loadPage(
                lastPage,
            )
        }
    }
}
