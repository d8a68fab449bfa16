/*
 * Shows one category of stickers in a grid. onCreateView reads the arguments and builds the
 * adapter and grid, and onViewCreated subscribes to the collection stream. toItems flattens each
 * emission into headers, stickers and status rows for the adapter. While flattening, each sticker
 * is recorded with its collection id, which onStickerClick reads when it builds the selection it
 * passes up. The fragment must be made through newInstance, since onCreateView reads the arguments
 * unchecked and every later step uses the lateinit fields it sets.
 */
package net.elvalia.stickerkeyboardlib.ui.keyboard.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.StickerCollectionBinding
import app.drawable.R
import app.res6.CollectionNotDownloadedItem
import app.res6.StickerSdk
import app.resource.Resource
import com.elvalia.stickerlibdata.data.Sticker
import com.elvalia.stickerlibdata.data.StickerCollection
import com.elvalia.stickerlibdata.data.asset.model.AssetStickerCollection
import com.elvalia.stickerlibdata.data.db.collection.StickerCollectionEntity
import com.elvalia.stickerlibdata.repository.collection.FetchingStickerCollection
import com.elvalia.stickerlibdata.repository.collection.downloading.DownloadingStickerCollection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.elvalia.stickerkeyboardlib.ui.keyboard.StickerSelectionListener
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.model.CollectionFragmentArguments
import net.elvalia.stickerkeyboardlib.util.binding.ImagePreviewSize
import sticker.collection.CollectionDownloadingItem
import sticker.collection.CollectionFetchingItem
import sticker.collection.CollectionHeader

/**
 * One page of the sticker keyboard: the collections of a category. A picked sticker goes to the
 * parent fragment as a [StickerSelection].
 */
class StickerCollectionFragment : Fragment(), StickerCollectionAdapter.StickerItemListener {

    private lateinit var binding: StickerCollectionBinding
    private lateinit var collectionArguments: CollectionFragmentArguments
    private lateinit var adapter: StickerCollectionAdapter
    /**
     * Set in onViewCreated so the subscription can be cancelled in onDestroyView; it stays null if
     * no view was created.
     */
    private var disposable: Disposable? = null

    // The collection each shown sticker belongs to, for the selection it reports.
    private val stickerCollectionIds = HashMap<Sticker, Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if there is no arguments bundle (requireArguments) or the bundle has no entry
        // under KEY_ARGUMENTS (the !!).
        collectionArguments = requireArguments().getParcelable(KEY_ARGUMENTS)!!
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sticker_collection, container, false)

        // GridLayoutManager rejects a span count below 1, so the count is raised to 1; for
        // example, 0 gives a one-column grid.
        val spanCount = maxOf(collectionArguments.spanCount, 1)
        adapter = StickerCollectionAdapter(ImagePreviewSize.fromStickerSize(collectionArguments.spanCount), this)
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // With 4 columns, an item the adapter marks full-span takes all 4 cells and any other
            // item takes 1.
            override fun getSpanSize(position: Int) = if (adapter.isFullSpan(position)) spanCount else 1
        }
        binding.recyclerViewStickerCollection.layoutManager = layoutManager
        binding.recyclerViewStickerCollection.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The SDK is reached with the application context, so the shared instance is not handed
        // this fragment's activity. Fetching runs on the io scheduler and results arrive on the
        // main thread, where the adapter may be changed. Each emission replaces the whole item
        // list. Errors are only printed, so the last list stays on screen.
        disposable = StickerSdk.getOrCreateInstance(requireContext().applicationContext)
            .fetchCollections(collectionArguments.collectionMetadataList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.setItems(toItems(it)) }, Throwable::printStackTrace)
    }

    override fun onDestroyView() {
        // Disposing here stops results from reaching a binding and adapter whose view is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onStickerClick(sticker: Sticker) {
        // A sticker never passed through addStickers reports -1 as its collection id. The
        // selection reaches the parent only when the parent fragment implements
        // StickerSelectionListener; otherwise the click is dropped.
        val selection = StickerSelection(sticker, collectionArguments.categoryId, stickerCollectionIds[sticker] ?: -1)
        (parentFragment as? StickerSelectionListener)?.onStickerSelected(selection)
    }

    override fun onNotDownloadedCollectionClick(collectionNotDownloadedItem: CollectionNotDownloadedItem) {
        // No item changes here; the list changes only when the subscribed stream emits again.
        StickerSdk.getOrCreateInstance(requireContext().applicationContext).downloadCollection(collectionNotDownloadedItem)
    }

    private fun toItems(collections: List<Resource<StickerCollection>>): List<Any> {
        val items = arrayListOf<Any>()
        // A resource whose data is null adds nothing to the list.
        collections.forEach { resource ->
            val collection = resource.data ?: return@forEach
            // A collection counts as new only when its own entry in the arguments' metadata list
            // has isNew set.
            val isNew = collectionArguments.collectionMetadataList.any { it.collectionId == collection.collectionId && it.isNew }
            // This when has no else branch, so a collection of any other type adds nothing.
            when (collection) {
                is AssetStickerCollection -> {
                    // -1 marks an asset collection with no name resource, and its header then
                    // shows an empty name.
                    val name = if (collection.collectionNameRes != -1) getString(collection.collectionNameRes) else ""
                    items.add(CollectionHeader(name, isNew, collection.isPremium))
                    addStickers(items, collection.stickerList, collection.collectionId)
                }
                is StickerCollectionEntity -> if (collection.isStickersDownloaded) {
                    // This branch is reached only once the stickers are downloaded. Before that,
                    // the collection is the single not-downloaded row added below, and a click on
                    // that row goes to onNotDownloadedCollectionClick.
                    items.add(CollectionHeader(CollectionNotDownloadedItem(collection).getLocalizedName(requireContext()), isNew, collection.isPremium))
                    addStickers(items, collection.collectionStickers, collection.collectionId)
                } else {
                    items.add(CollectionNotDownloadedItem(collection))
                }
                is DownloadingStickerCollection -> items.add(CollectionDownloadingItem(collection))
                is FetchingStickerCollection -> items.add(CollectionFetchingItem(collection))
            }
        }
        return items
    }

    private fun addStickers(items: MutableList<Any>, stickers: List<Sticker>, collectionId: Int) {
        // A sticker listed in two collections keeps the id of the one added last, since the map is
        // keyed by sticker.
        stickers.forEach { stickerCollectionIds[it] = collectionId }
        items.addAll(stickers)
    }

    companion object {
        private const val KEY_ARGUMENTS = "KEY_COLLECTION_FRAGMENT_ARGUMENTS"

        /**
         * The arguments go into a Bundle, so they come back when the system recreates the
         * fragment.
         */
        fun newInstance(collectionFragmentArguments: CollectionFragmentArguments): StickerCollectionFragment {
            val fragment = StickerCollectionFragment()
            fragment.arguments = Bundle().apply { putParcelable(KEY_ARGUMENTS, collectionFragmentArguments) }
            return fragment
        }
    }
}
