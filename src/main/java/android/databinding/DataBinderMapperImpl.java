/*
 * Maps Android layout resource ids and root-view tag strings to the data-binding classes of the
 * app, commodity, common, im, order and user modules, and maps binding-variable ids to their
 * names. getDataBinder switches on a layout id, reads the inflated root view's tag, and constructs
 * the matching binding only when that tag is the one exact string expected for that layout; a
 * missing or different tag throws instead. getLayoutId runs the same association backwards,
 * turning those tag strings into layout ids and answering 0 for null or unknown tags.
 * convertBrIdToString indexes a fixed name table held in InnerBrLookup. The class keeps no
 * instance state, so its methods may be called in any order, any number of times.
 */
package android.databinding;

import android.view.View;

import com.mivanix.mall.app.R;
import com.mivanix.mall.app.databinding.AdvertisingFragmentBinding;
import com.mivanix.mall.app.databinding.AppMainBinding;
import com.mivanix.mall.app.databinding.BrowserActivityBinding;
import com.mivanix.mall.app.databinding.PayResultFragmentBinding;
import com.mivanix.mall.commodity.databinding.AdvertisementItemBinding;
import com.mivanix.mall.commodity.databinding.AssociateItemBinding;
import com.mivanix.mall.commodity.databinding.AttendReportFragmentBinding;
import com.mivanix.mall.commodity.databinding.AttendVerifyCommodityBinding;
import com.mivanix.mall.commodity.databinding.AttendVerifyFragmentBinding;
import com.mivanix.mall.commodity.databinding.AttendVerifyListFragmentBinding;
import com.mivanix.mall.commodity.databinding.AttrTextItemBinding;
import com.mivanix.mall.commodity.databinding.BannerItemBinding;
import com.mivanix.mall.commodity.databinding.CateItemBinding;
import com.mivanix.mall.commodity.databinding.CategoryFragmentBinding;
import com.mivanix.mall.commodity.databinding.CategoryWrapperBinding;
import com.mivanix.mall.commodity.databinding.CollectFragmentBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailAttrBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailBannerBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailDeliveryBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailEvaluateHeaderBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailMajorBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailNoteBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailSegmentBinding;
import com.mivanix.mall.commodity.databinding.CommodityDetailSpecBinding;
import com.mivanix.mall.commodity.databinding.CommodityRecyclerItemBinding;
import com.mivanix.mall.commodity.databinding.CommoditySwipeRecyclerBinding;
import com.mivanix.mall.commodity.databinding.DetailCommodityFragmentBinding;
import com.mivanix.mall.commodity.databinding.DetailFlipFragmentBinding;
import com.mivanix.mall.commodity.databinding.DetailLiveItemBinding;
import com.mivanix.mall.commodity.databinding.EvaluateFragmentBinding;
import com.mivanix.mall.commodity.databinding.EvaluateItemBinding;
import com.mivanix.mall.commodity.databinding.FeatureFragmentBinding;
import com.mivanix.mall.commodity.databinding.HeaderImageBinding;
import com.mivanix.mall.commodity.databinding.HomeFragmentBinding;
import com.mivanix.mall.commodity.databinding.MediaAudioBinding;
import com.mivanix.mall.commodity.databinding.MediaImageBinding;
import com.mivanix.mall.commodity.databinding.MediaVideoBinding;
import com.mivanix.mall.commodity.databinding.NumPickerBinding;
import com.mivanix.mall.commodity.databinding.QuoteProductFragmentBinding;
import com.mivanix.mall.commodity.databinding.QuoteProductItemBinding;
import com.mivanix.mall.commodity.databinding.RelatedPostBinding;
import com.mivanix.mall.commodity.databinding.RewardFragmentBinding;
import com.mivanix.mall.commodity.databinding.SearchFragmentBinding;
import com.mivanix.mall.commodity.databinding.SkuDialogBinding;
import com.mivanix.mall.commodity.databinding.SpotFragmentBinding;
import com.mivanix.mall.commodity.databinding.SpotHeaderBinding;
import com.mivanix.mall.commodity.databinding.SpotItemBinding;
import com.mivanix.mall.commodity.databinding.TextItemBinding;
import com.mivanix.mall.commodity.databinding.TraceHeaderBinding;
import com.mivanix.mall.commodity.databinding.TraceImageBinding;
import com.mivanix.mall.commodity.databinding.TraceResponsibleBinding;
import com.mivanix.mall.commodity.databinding.TraceStatementBinding;
import com.mivanix.mall.commodity.databinding.TraceWitnessBinding;
import com.mivanix.mall.commodity.databinding.UploadMediaBinding;
import com.mivanix.mall.commodity.databinding.WebContainerItemBinding;
import com.mivanix.mall.commodity.databinding.WitnessCardBinding;
import com.mivanix.mall.commodity.databinding.WitnessFragmentBinding;
import com.mivanix.mall.commodity.databinding.WitnessItemBinding;
import com.mivanix.mall.common.databinding.AudioMediaItemBinding;
import com.mivanix.mall.common.databinding.CommodityItemBinding;
import com.mivanix.mall.common.databinding.EvaluateImageItemBinding;
import com.mivanix.mall.common.databinding.LinkCommodityItemBinding;
import com.mivanix.mall.common.databinding.LoadingSwipeRecyclerBinding;
import com.mivanix.mall.common.databinding.MediaChooseFragmentBinding;
import com.mivanix.mall.common.databinding.NavigationFragmentBinding;
import com.mivanix.mall.common.databinding.NoteItemBinding;
import com.mivanix.mall.common.databinding.PageBottomTipBinding;
import com.mivanix.mall.common.databinding.PageFirstErrorBinding;
import com.mivanix.mall.common.databinding.PageNextErrorBinding;
import com.mivanix.mall.common.databinding.PageNoDataBinding;
import com.mivanix.mall.common.databinding.ProofImageBinding;
import com.mivanix.mall.common.databinding.ProofUploadBinding;
import com.mivanix.mall.common.databinding.RecyclerFragmentBinding;
import com.mivanix.mall.common.databinding.RecyclerViewBinding;
import com.mivanix.mall.common.databinding.ShareDialogBinding;
import com.mivanix.mall.common.databinding.SimpleListItemBinding;
import com.mivanix.mall.common.databinding.SimpleListItemDialogBinding;
import com.mivanix.mall.common.databinding.StatusRecyclerBinding;
import com.mivanix.mall.common.databinding.SwipeRecyclerBinding;
import com.mivanix.mall.common.databinding.ToolbarViewBinding;
import com.mivanix.mall.im.databinding.ApplyDetailFragmentBinding;
import com.mivanix.mall.im.databinding.ApplyWayFragmentBinding;
import com.mivanix.mall.im.databinding.ChatDetailFragmentBinding;
import com.mivanix.mall.im.databinding.ChooseMemberFragmentBinding;
import com.mivanix.mall.im.databinding.ContactFragmentBinding;
import com.mivanix.mall.im.databinding.ContactItemBinding;
import com.mivanix.mall.im.databinding.ContactTabFragmentBinding;
import com.mivanix.mall.im.databinding.ConversationItemBinding;
import com.mivanix.mall.im.databinding.ConversationListFragmentBinding;
import com.mivanix.mall.im.databinding.CreateStreamingFragmentBinding;
import com.mivanix.mall.im.databinding.FriendApplyItemBinding;
import com.mivanix.mall.im.databinding.FriendConversationFragmentBinding;
import com.mivanix.mall.im.databinding.GridMemberItemBinding;
import com.mivanix.mall.im.databinding.GuestStreamingFragmentBinding;
import com.mivanix.mall.im.databinding.LiveMessageItemBinding;
import com.mivanix.mall.im.databinding.LivePresetFragmentBinding;
import com.mivanix.mall.im.databinding.RecommendFragmentBinding;
import com.mivanix.mall.im.databinding.RecommendItemBinding;
import com.mivanix.mall.im.databinding.SearchFriendFragmentBinding;
import com.mivanix.mall.im.databinding.SearchLefUserItemBinding;
import com.mivanix.mall.im.databinding.SendApplyFragmentBinding;
import com.mivanix.mall.im.databinding.StreamingFragmentBinding;
import com.mivanix.mall.im.databinding.TribeItemBinding;
import com.mivanix.mall.im.databinding.TribeListFragmentBinding;
import com.mivanix.mall.im.databinding.UpdateRemarkFragmentBinding;
import com.mivanix.mall.order.databinding.CancelReasonDialogBinding;
import com.mivanix.mall.order.databinding.CartFragmentBinding;
import com.mivanix.mall.order.databinding.CartHeaderItemBinding;
import com.mivanix.mall.order.databinding.CartMainItemBinding;
import com.mivanix.mall.order.databinding.ChooseCouponFragmentBinding;
import com.mivanix.mall.order.databinding.CouponFragmentBinding;
import com.mivanix.mall.order.databinding.CouponItemBinding;
import com.mivanix.mall.order.databinding.CouponTabFragmentBinding;
import com.mivanix.mall.order.databinding.OrderDetailAddressBinding;
import com.mivanix.mall.order.databinding.OrderDetailExtraBinding;
import com.mivanix.mall.order.databinding.OrderDetailFragmentBinding;
import com.mivanix.mall.order.databinding.OrderDetailShopBinding;
import com.mivanix.mall.order.databinding.OrderDetailStateBinding;
import com.mivanix.mall.order.databinding.OrderEvaluateFragmentBinding;
import com.mivanix.mall.order.databinding.OrderEvaluateItemBinding;
import com.mivanix.mall.order.databinding.OrderFooterItemBinding;
import com.mivanix.mall.order.databinding.OrderProductItemBinding;
import com.mivanix.mall.order.databinding.OrderRecyclerItemBinding;
import com.mivanix.mall.order.databinding.OrderStateActionItemBinding;
import com.mivanix.mall.order.databinding.OrderStateAggregateItemBinding;
import com.mivanix.mall.order.databinding.OrderStateFragmentBinding;
import com.mivanix.mall.order.databinding.OrderStateProductItemBinding;
import com.mivanix.mall.order.databinding.OrderStateShopItemBinding;
import com.mivanix.mall.order.databinding.OrderStateTabFragmentBinding;
import com.mivanix.mall.order.databinding.PayDialogBinding;
import com.mivanix.mall.order.databinding.SendBackFragmentBinding;
import com.mivanix.mall.order.databinding.ServiceChooseFragmentBinding;
import com.mivanix.mall.order.databinding.ServiceContentItemBinding;
import com.mivanix.mall.order.databinding.ServiceFragmentBinding;
import com.mivanix.mall.order.databinding.SubmitOrderAddressItemBinding;
import com.mivanix.mall.order.databinding.SubmitOrderBodyItemBinding;
import com.mivanix.mall.order.databinding.SubmitOrderExtraItemBinding;
import com.mivanix.mall.order.databinding.SubmitOrderFragmentBinding;
import com.mivanix.mall.order.databinding.SubmitShopItemBinding;
import com.mivanix.mall.order.databinding.TrackFragmentBinding;
import com.mivanix.mall.order.databinding.TrackInfoBinding;
import com.mivanix.mall.order.databinding.TrackItemBinding;
import com.mivanix.mall.user.databinding.AboutFragmentBinding;
import com.mivanix.mall.user.databinding.AddressFragmentBinding;
import com.mivanix.mall.user.databinding.AddressItemBinding;
import com.mivanix.mall.user.databinding.AlbumActivityBinding;
import com.mivanix.mall.user.databinding.AlbumImageBinding;
import com.mivanix.mall.user.databinding.AreaItemBinding;
import com.mivanix.mall.user.databinding.AreaPickerFragmentBinding;
import com.mivanix.mall.user.databinding.ContentDesignFragmentBinding;
import com.mivanix.mall.user.databinding.CropImageActivityBinding;
import com.mivanix.mall.user.databinding.DiscoveryFragmentBinding;
import com.mivanix.mall.user.databinding.FaceFragmentBinding;
import com.mivanix.mall.user.databinding.FilterImageItemBinding;
import com.mivanix.mall.user.databinding.GiftDialogBinding;
import com.mivanix.mall.user.databinding.HongbaoDialogBinding;
import com.mivanix.mall.user.databinding.ImageDesignFragmentBinding;
import com.mivanix.mall.user.databinding.InvitedCommodityItemBinding;
import com.mivanix.mall.user.databinding.InvitedFragmentBinding;
import com.mivanix.mall.user.databinding.LinkFragmentBinding;
import com.mivanix.mall.user.databinding.LinkTabFragmentBinding;
import com.mivanix.mall.user.databinding.LoginFragmentBinding;
import com.mivanix.mall.user.databinding.ModifyInfoFragmentBinding;
import com.mivanix.mall.user.databinding.NoteAddEvaluateFragmentBinding;
import com.mivanix.mall.user.databinding.NoteCommentBinding;
import com.mivanix.mall.user.databinding.NoteDetailBodyBinding;
import com.mivanix.mall.user.databinding.NoteDetailCommentHeaderBinding;
import com.mivanix.mall.user.databinding.NoteDetailCoverBinding;
import com.mivanix.mall.user.databinding.NoteDetailFragmentBinding;
import com.mivanix.mall.user.databinding.NoteEvaluateFragmentBinding;
import com.mivanix.mall.user.databinding.NotificationBodyBinding;
import com.mivanix.mall.user.databinding.NotificationFragmentBinding;
import com.mivanix.mall.user.databinding.NotificationHeaderBinding;
import com.mivanix.mall.user.databinding.NotificationItemBinding;
import com.mivanix.mall.user.databinding.NotificationSettingFragmentBinding;
import com.mivanix.mall.user.databinding.NotificationTabFragmentBinding;
import com.mivanix.mall.user.databinding.PersonalInfoFragmentBinding;
import com.mivanix.mall.user.databinding.PhoneCodeItemBinding;
import com.mivanix.mall.user.databinding.PortraitFragmentBinding;
import com.mivanix.mall.user.databinding.QrCardFragmentBinding;
import com.mivanix.mall.user.databinding.RechargeDialogBinding;
import com.mivanix.mall.user.databinding.SaveAddressFragmentBinding;
import com.mivanix.mall.user.databinding.SettingFragmentBinding;
import com.mivanix.mall.user.databinding.StatusFragmentBinding;
import com.mivanix.mall.user.databinding.UnverifiedCommodityItemBinding;
import com.mivanix.mall.user.databinding.UserCrumbBodyBinding;
import com.mivanix.mall.user.databinding.UserCrumbHeaderBinding;
import com.mivanix.mall.user.databinding.UserFragmentBinding;
import com.mivanix.mall.user.databinding.UserNoteFragmentBinding;
import com.mivanix.mall.user.databinding.VerifiedCommodityItemBinding;
import com.mivanix.mall.user.databinding.VerifyTabFragmentBinding;
import com.mivanix.mall.user.databinding.WalletAssetItemBinding;
import com.mivanix.mall.user.databinding.WalletFragmentBinding;
import com.mivanix.mall.user.databinding.WalletLogItemBinding;
import com.mivanix.mall.user.databinding.WithdrawDialogBinding;

/**
 * Single mapper covering 195 layouts from several modules; it extends the library's
 * DataBinderMapper so the binding framework can hand it a layout id or tag and get back a concrete
 * ViewDataBinding. Nothing here is cached, so every call builds a fresh binding object for the
 * view it is given.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields, so every instance behaves the same; all lookups below work from static R
   * constants and the InnerBrLookup table.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds a binding for a single root view. The result depends on two inputs that must agree:
   * layoutId picks the case, and the view's tag must equal that case's expected string. An id
   * matching no case returns null, while a matching id with a bad tag throws, so null here means
   * only that this mapper does not know the layout id. The component argument is passed through
   * untouched to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Cases are listed in alphabetical order of layout name for finding them by eye; a switch
    // matches by value, so the order has no effect on which branch runs. Java requires every case
    // label to be a distinct compile-time constant, so two layouts sharing one id value could not
    // both appear here.
    switch(layoutId) {
                // This first case shows the pattern every case below repeats: an app R id, here
                // leading to the user module's AboutFragmentBinding, and one accepted tag string.
                case R.layout.about_fragment: {
                  // getTag returns whatever object was stored on the root view; reading it once
                  // into a final local lets the null check, the equals test and the error message
                  // all see the same value.
                  final Object tag = view.getTag();
                  // A root with no tag fails hard with a RuntimeException instead of the null the
                  // method returns for unknown layout ids, so a matched layout id never yields
                  // null.
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  // The constant sits on the left of equals, so a tag that is not a String simply
                  // compares false; for example an Integer tag of 7 skips this branch and reaches
                  // the IllegalArgumentException below, whose message then ends in 7.
                  if ("layout/about_fragment_0".equals(tag)) {
                    return new AboutFragmentBinding(component, view);
                  }
                  // Reached whenever the tag is non-null but differs from the one accepted string,
                  // such as a tag reading layout/about_fragment_1; string concatenation calls the
                  // tag's toString, so the message shows exactly what the root view carried.
                  throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
                }
                // Builds the user module's AddressFragmentBinding under the app R id; the root
                // must carry layout/address_fragment_0, and getLayoutId turns that same tag back
                // into this id.
                case R.layout.address_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/address_fragment_0".equals(tag)) {
                    return new AddressFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for address_fragment is invalid. Received: " + tag);
                }
                // User-module AddressItemBinding; this item layout is matched independently of
                // address_fragment above, so each needs its own case and its own tag string.
                case R.layout.address_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/address_item_0".equals(tag)) {
                    return new AddressItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
                }
                // Commodity-module AdvertisementItemBinding keyed by the app R constant; it is a
                // different layout from advertising_fragment just below, and each case rejects the
                // other's tag.
                case R.layout.advertisement_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/advertisement_item_0".equals(tag)) {
                    return new AdvertisementItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for advertisement_item is invalid. Received: " + tag);
                }
                // One of four layouts whose binding class lives in the app module itself, the
                // others being app_main, browser_activity and pay_result_fragment; the id comes
                // from the same imported app R.
                case R.layout.advertising_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/advertising_fragment_0".equals(tag)) {
                    return new AdvertisingFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for advertising_fragment is invalid. Received: " + tag);
                }
                // User-module AlbumActivityBinding; its root must be tagged
                // layout/album_activity_0 exactly, with a null tag raising RuntimeException and
                // any other value raising IllegalArgumentException.
                case R.layout.album_activity: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/album_activity_0".equals(tag)) {
                    return new AlbumActivityBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for album_activity is invalid. Received: " + tag);
                }
                // User-module AlbumImageBinding; only layout/album_image_0 is accepted, so a view
                // inflated from album_activity passed with this id would fail on its tag.
                case R.layout.album_image: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/album_image_0".equals(tag)) {
                    return new AlbumImageBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for album_image is invalid. Received: " + tag);
                }
                // App-module AppMainBinding; getLayoutId maps layout/app_main_0 back to this same
                // app R constant, keeping both directions of the lookup consistent.
                case R.layout.app_main: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/app_main_0".equals(tag)) {
                    return new AppMainBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for app_main is invalid. Received: " + tag);
                }
                // ApplyDetailFragmentBinding comes from the im module's databinding package, yet
                // the case label uses the imported app R constant, not com.mivanix.mall.im.R.
                case R.layout.apply_detail_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/apply_detail_fragment_0".equals(tag)) {
                    return new ApplyDetailFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for apply_detail_fragment is invalid. Received: " + tag);
                }
                // Im-module ApplyWayFragmentBinding, again keyed through the app R; the tag check
                // is the only guard that the view really came from apply_way_fragment.
                case R.layout.apply_way_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/apply_way_fragment_0".equals(tag)) {
                    return new ApplyWayFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for apply_way_fragment is invalid. Received: " + tag);
                }
                // User-module AreaItemBinding under the app R id; a root tagged
                // layout/area_picker_fragment_0 passed with this id is rejected even though the
                // names share a prefix.
                case R.layout.area_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/area_item_0".equals(tag)) {
                    return new AreaItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for area_item is invalid. Received: " + tag);
                }
                // User-module AreaPickerFragmentBinding; getLayoutId maps
                // layout/area_picker_fragment_0 back to this id.
                case R.layout.area_picker_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/area_picker_fragment_0".equals(tag)) {
                    return new AreaPickerFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for area_picker_fragment is invalid. Received: " + tag);
                }
                // Commodity-module AssociateItemBinding keyed by the app R constant; the binding
                // receives the component and the tagged root view unchanged.
                case R.layout.associate_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/associate_item_0".equals(tag)) {
                    return new AssociateItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for associate_item is invalid. Received: " + tag);
                }
                // Commodity-module AttendReportFragmentBinding; a null tag on the root throws
                // RuntimeException before any binding object is created.
                case R.layout.attend_report_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/attend_report_fragment_0".equals(tag)) {
                    return new AttendReportFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for attend_report_fragment is invalid. Received: " + tag);
                }
                // Commodity-module AttendVerifyCommodityBinding; its tag string differs from both
                // attend_verify cases that follow, so each of the three accepts only its own root.
                case R.layout.attend_verify_commodity: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/attend_verify_commodity_0".equals(tag)) {
                    return new AttendVerifyCommodityBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for attend_verify_commodity is invalid. Received: " + tag);
                }
                // Commodity-module AttendVerifyFragmentBinding under the app R id; only
                // layout/attend_verify_fragment_0 passes the equals test.
                case R.layout.attend_verify_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/attend_verify_fragment_0".equals(tag)) {
                    return new AttendVerifyFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for attend_verify_fragment is invalid. Received: " + tag);
                }
                // Commodity-module AttendVerifyListFragmentBinding; a tag of
                // layout/attend_verify_fragment_0 here would not match and would throw
                // IllegalArgumentException naming that tag.
                case R.layout.attend_verify_list_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/attend_verify_list_fragment_0".equals(tag)) {
                    return new AttendVerifyListFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for attend_verify_list_fragment is invalid. Received: " + tag);
                }
                // Commodity-module AttrTextItemBinding; getLayoutId maps layout/attr_text_item_0
                // back to this same app R id.
                case R.layout.attr_text_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/attr_text_item_0".equals(tag)) {
                    return new AttrTextItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for attr_text_item is invalid. Received: " + tag);
                }
                // First case keyed by com.mivanix.mall.im.R rather than the imported app R; the
                // binding it builds, AudioMediaItemBinding, comes from the common module's
                // package. Because case labels must be distinct constants, this id differs from
                // every app R id in the switch.
                case com.mivanix.mall.im.R.layout.audio_media_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/audio_media_item_0".equals(tag)) {
                    return new AudioMediaItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for audio_media_item is invalid. Received: " + tag);
                }
                // Commodity-module BannerItemBinding under the app R id; a root tagged with any
                // other string throws rather than falling through to another case.
                case R.layout.banner_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/banner_item_0".equals(tag)) {
                    return new BannerItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
                }
                // App-module BrowserActivityBinding; getLayoutId maps layout/browser_activity_0
                // back to this id.
                case R.layout.browser_activity: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/browser_activity_0".equals(tag)) {
                    return new BrowserActivityBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for browser_activity is invalid. Received: " + tag);
                }
                // Order-module CancelReasonDialogBinding keyed by the app R constant; the tag must
                // be layout/cancel_reason_dialog_0 exactly.
                case R.layout.cancel_reason_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/cancel_reason_dialog_0".equals(tag)) {
                    return new CancelReasonDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for cancel_reason_dialog is invalid. Received: " + tag);
                }
                // Order-module CartFragmentBinding; first of three cart layouts, each with its own
                // tag, so a cart item view cannot be bound as the fragment by mistake.
                case R.layout.cart_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/cart_fragment_0".equals(tag)) {
                    return new CartFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for cart_fragment is invalid. Received: " + tag);
                }
                // Order-module CartHeaderItemBinding under the app R id; only
                // layout/cart_header_item_0 is accepted.
                case R.layout.cart_header_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/cart_header_item_0".equals(tag)) {
                    return new CartHeaderItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for cart_header_item is invalid. Received: " + tag);
                }
                // Order-module CartMainItemBinding; getLayoutId maps layout/cart_main_item_0 back
                // to this same constant.
                case R.layout.cart_main_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/cart_main_item_0".equals(tag)) {
                    return new CartMainItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for cart_main_item is invalid. Received: " + tag);
                }
                // Commodity-module CateItemBinding keyed by the app R constant; its accepted tag
                // is layout/cate_item_0 and nothing longer, so a category tag fails here.
                case R.layout.cate_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/cate_item_0".equals(tag)) {
                    return new CateItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for cate_item is invalid. Received: " + tag);
                }
                // Commodity-module CategoryFragmentBinding; a null tag throws RuntimeException,
                // any other string throws IllegalArgumentException.
                case R.layout.category_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/category_fragment_0".equals(tag)) {
                    return new CategoryFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
                }
                // Commodity-module CategoryWrapperBinding under the app R id; it and
                // category_fragment above are separate layouts with separate tags.
                case R.layout.category_wrapper: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/category_wrapper_0".equals(tag)) {
                    return new CategoryWrapperBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for category_wrapper is invalid. Received: " + tag);
                }
                // Im-module ChatDetailFragmentBinding, keyed through the app R rather than the im
                // R.
                case R.layout.chat_detail_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/chat_detail_fragment_0".equals(tag)) {
                    return new ChatDetailFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for chat_detail_fragment is invalid. Received: " + tag);
                }
                // Order-module ChooseCouponFragmentBinding; getLayoutId maps
                // layout/choose_coupon_fragment_0 back to this id.
                case R.layout.choose_coupon_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/choose_coupon_fragment_0".equals(tag)) {
                    return new ChooseCouponFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for choose_coupon_fragment is invalid. Received: " + tag);
                }
                // Im-module ChooseMemberFragmentBinding under the app R constant; only
                // layout/choose_member_fragment_0 passes.
                case R.layout.choose_member_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/choose_member_fragment_0".equals(tag)) {
                    return new ChooseMemberFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for choose_member_fragment is invalid. Received: " + tag);
                }
                // Commodity-module CollectFragmentBinding; the component argument is passed
                // through to the constructor untouched.
                case R.layout.collect_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/collect_fragment_0".equals(tag)) {
                    return new CollectFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for collect_fragment is invalid. Received: " + tag);
                }
                // Commodity-module CommodityDetailAttrBinding; first of eight commodity_detail
                // layouts, each keyed by its own app R id and tag.
                case R.layout.commodity_detail_attr: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_detail_attr_0".equals(tag)) {
                    return new CommodityDetailAttrBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_detail_attr is invalid. Received: " + tag);
                }
                // Commodity-module CommodityDetailBannerBinding; a tag from a sibling layout such
                // as layout/commodity_detail_attr_0 is rejected here.
                case R.layout.commodity_detail_banner: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_detail_banner_0".equals(tag)) {
                    return new CommodityDetailBannerBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_detail_banner is invalid. Received: " + tag);
                }
                // Commodity-module CommodityDetailDeliveryBinding under the app R id; getLayoutId
                // maps its tag back to this same id.
                case R.layout.commodity_detail_delivery: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_detail_delivery_0".equals(tag)) {
                    return new CommodityDetailDeliveryBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_detail_delivery is invalid. Received: " + tag);
                }
                // Commodity-module CommodityDetailEvaluateHeaderBinding; the tag must be
                // layout/commodity_detail_evaluate_header_0 exactly.
                case R.layout.commodity_detail_evaluate_header: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_detail_evaluate_header_0".equals(tag)) {
                    return new CommodityDetailEvaluateHeaderBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_detail_evaluate_header is invalid. Received: " + tag);
                }
                // Commodity-module CommodityDetailMajorBinding keyed by the app R constant; a null
                // root tag throws RuntimeException before construction.
                case R.layout.commodity_detail_major: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_detail_major_0".equals(tag)) {
                    return new CommodityDetailMajorBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_detail_major is invalid. Received: " + tag);
                }
                // Commodity-module CommodityDetailNoteBinding; only its own tag string is
                // accepted, with any other raising IllegalArgumentException.
                case R.layout.commodity_detail_note: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_detail_note_0".equals(tag)) {
                    return new CommodityDetailNoteBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_detail_note is invalid. Received: " + tag);
                }
                // Commodity-module CommodityDetailSegmentBinding under the app R id; getLayoutId
                // maps layout/commodity_detail_segment_0 back here.
                case R.layout.commodity_detail_segment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_detail_segment_0".equals(tag)) {
                    return new CommodityDetailSegmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_detail_segment is invalid. Received: " + tag);
                }
                // Commodity-module CommodityDetailSpecBinding, last of the commodity_detail group;
                // the same single-tag rule applies.
                case R.layout.commodity_detail_spec: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_detail_spec_0".equals(tag)) {
                    return new CommodityDetailSpecBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_detail_spec is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R, while the binding, CommodityItemBinding, is
                // imported from the common module; getLayoutId also returns the im R constant for
                // layout/commodity_item_0.
                case com.mivanix.mall.im.R.layout.commodity_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_item_0".equals(tag)) {
                    return new CommodityItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_item is invalid. Received: " + tag);
                }
                // Commodity-module CommodityRecyclerItemBinding under the app R id, a separate
                // layout from the common commodity_item just above.
                case R.layout.commodity_recycler_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_recycler_item_0".equals(tag)) {
                    return new CommodityRecyclerItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_recycler_item is invalid. Received: " + tag);
                }
                // Commodity-module CommoditySwipeRecyclerBinding; it is keyed by the app R,
                // whereas the common swipe_recycler layout further down is keyed by the im R.
                case R.layout.commodity_swipe_recycler: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/commodity_swipe_recycler_0".equals(tag)) {
                    return new CommoditySwipeRecyclerBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for commodity_swipe_recycler is invalid. Received: " + tag);
                }
                // Im-module ContactFragmentBinding under the app R constant; only
                // layout/contact_fragment_0 passes.
                case R.layout.contact_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/contact_fragment_0".equals(tag)) {
                    return new ContactFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
                }
                // Im-module ContactItemBinding; getLayoutId maps layout/contact_item_0 back to
                // this id.
                case R.layout.contact_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/contact_item_0".equals(tag)) {
                    return new ContactItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
                }
                // Im-module ContactTabFragmentBinding keyed by the app R; the tag check keeps a
                // contact_fragment root from being bound here.
                case R.layout.contact_tab_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/contact_tab_fragment_0".equals(tag)) {
                    return new ContactTabFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for contact_tab_fragment is invalid. Received: " + tag);
                }
                // User-module ContentDesignFragmentBinding under the app R id; a null tag throws
                // RuntimeException.
                case R.layout.content_design_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/content_design_fragment_0".equals(tag)) {
                    return new ContentDesignFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for content_design_fragment is invalid. Received: " + tag);
                }
                // Im-module ConversationItemBinding; the accepted tag is
                // layout/conversation_item_0 exactly.
                case R.layout.conversation_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/conversation_item_0".equals(tag)) {
                    return new ConversationItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for conversation_item is invalid. Received: " + tag);
                }
                // Im-module ConversationListFragmentBinding keyed by the app R constant;
                // getLayoutId maps its tag back to this same id.
                case R.layout.conversation_list_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/conversation_list_fragment_0".equals(tag)) {
                    return new ConversationListFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for conversation_list_fragment is invalid. Received: " + tag);
                }
                // Order-module CouponFragmentBinding; first of three coupon layouts, each
                // accepting only its own tag.
                case R.layout.coupon_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/coupon_fragment_0".equals(tag)) {
                    return new CouponFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for coupon_fragment is invalid. Received: " + tag);
                }
                // Order-module CouponItemBinding under the app R id; a coupon_fragment tag here
                // throws IllegalArgumentException.
                case R.layout.coupon_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/coupon_item_0".equals(tag)) {
                    return new CouponItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
                }
                // Order-module CouponTabFragmentBinding; getLayoutId maps
                // layout/coupon_tab_fragment_0 back to this constant.
                case R.layout.coupon_tab_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/coupon_tab_fragment_0".equals(tag)) {
                    return new CouponTabFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for coupon_tab_fragment is invalid. Received: " + tag);
                }
                // Im-module CreateStreamingFragmentBinding keyed through the app R constant; only
                // its own tag is accepted.
                case R.layout.create_streaming_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/create_streaming_fragment_0".equals(tag)) {
                    return new CreateStreamingFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for create_streaming_fragment is invalid. Received: " + tag);
                }
                // User-module CropImageActivityBinding under the app R id; the root view passed in
                // is the one the binding wraps.
                case R.layout.crop_image_activity: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/crop_image_activity_0".equals(tag)) {
                    return new CropImageActivityBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for crop_image_activity is invalid. Received: " + tag);
                }
                // Commodity-module DetailCommodityFragmentBinding; the tag must be
                // layout/detail_commodity_fragment_0 exactly.
                case R.layout.detail_commodity_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/detail_commodity_fragment_0".equals(tag)) {
                    return new DetailCommodityFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for detail_commodity_fragment is invalid. Received: " + tag);
                }
                // Commodity-module DetailFlipFragmentBinding keyed by the app R; a null tag throws
                // RuntimeException before construction.
                case R.layout.detail_flip_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/detail_flip_fragment_0".equals(tag)) {
                    return new DetailFlipFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for detail_flip_fragment is invalid. Received: " + tag);
                }
                // Commodity-module DetailLiveItemBinding under the app R id; getLayoutId maps
                // layout/detail_live_item_0 back here.
                case R.layout.detail_live_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/detail_live_item_0".equals(tag)) {
                    return new DetailLiveItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for detail_live_item is invalid. Received: " + tag);
                }
                // User-module DiscoveryFragmentBinding; any tag other than
                // layout/discovery_fragment_0 raises IllegalArgumentException.
                case R.layout.discovery_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/discovery_fragment_0".equals(tag)) {
                    return new DiscoveryFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for discovery_fragment is invalid. Received: " + tag);
                }
                // Commodity-module EvaluateFragmentBinding keyed by the app R constant; it is
                // distinct from the common evaluate_image_item below, which uses the im R.
                case R.layout.evaluate_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/evaluate_fragment_0".equals(tag)) {
                    return new EvaluateFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for evaluate_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; EvaluateImageItemBinding is imported from the
                // common module's package.
                case com.mivanix.mall.im.R.layout.evaluate_image_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/evaluate_image_item_0".equals(tag)) {
                    return new EvaluateImageItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for evaluate_image_item is invalid. Received: " + tag);
                }
                // Commodity-module EvaluateItemBinding under the app R id; only
                // layout/evaluate_item_0 passes.
                case R.layout.evaluate_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/evaluate_item_0".equals(tag)) {
                    return new EvaluateItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for evaluate_item is invalid. Received: " + tag);
                }
                // User-module FaceFragmentBinding; getLayoutId maps layout/face_fragment_0 back to
                // this id.
                case R.layout.face_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/face_fragment_0".equals(tag)) {
                    return new FaceFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for face_fragment is invalid. Received: " + tag);
                }
                // Commodity-module FeatureFragmentBinding keyed by the app R constant; a null tag
                // throws RuntimeException.
                case R.layout.feature_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/feature_fragment_0".equals(tag)) {
                    return new FeatureFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for feature_fragment is invalid. Received: " + tag);
                }
                // User-module FilterImageItemBinding under the app R id; the tag must match
                // exactly, including the trailing _0.
                case R.layout.filter_image_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/filter_image_item_0".equals(tag)) {
                    return new FilterImageItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for filter_image_item is invalid. Received: " + tag);
                }
                // Im-module FriendApplyItemBinding keyed through the app R; only its own tag is
                // accepted.
                case R.layout.friend_apply_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/friend_apply_item_0".equals(tag)) {
                    return new FriendApplyItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for friend_apply_item is invalid. Received: " + tag);
                }
                // Im-module FriendConversationFragmentBinding; getLayoutId maps
                // layout/friend_conversation_fragment_0 back to this constant.
                case R.layout.friend_conversation_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/friend_conversation_fragment_0".equals(tag)) {
                    return new FriendConversationFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for friend_conversation_fragment is invalid. Received: " + tag);
                }
                // User-module GiftDialogBinding under the app R id; a wrong tag throws
                // IllegalArgumentException naming the received value.
                case R.layout.gift_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/gift_dialog_0".equals(tag)) {
                    return new GiftDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for gift_dialog is invalid. Received: " + tag);
                }
                // Im-module GridMemberItemBinding keyed by the app R constant; only
                // layout/grid_member_item_0 passes.
                case R.layout.grid_member_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/grid_member_item_0".equals(tag)) {
                    return new GridMemberItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for grid_member_item is invalid. Received: " + tag);
                }
                // Im-module GuestStreamingFragmentBinding keyed by the app R, while
                // streaming_fragment further down is keyed by the im R; each case accepts only its
                // own tag.
                case R.layout.guest_streaming_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/guest_streaming_fragment_0".equals(tag)) {
                    return new GuestStreamingFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for guest_streaming_fragment is invalid. Received: " + tag);
                }
                // Commodity-module HeaderImageBinding under the app R id; getLayoutId maps
                // layout/header_image_0 back here.
                case R.layout.header_image: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/header_image_0".equals(tag)) {
                    return new HeaderImageBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for header_image is invalid. Received: " + tag);
                }
                // Commodity-module HomeFragmentBinding; a null root tag throws RuntimeException
                // before any binding is built.
                case R.layout.home_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/home_fragment_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                // User-module HongbaoDialogBinding keyed by the app R constant; the tag must be
                // layout/hongbao_dialog_0 exactly.
                case R.layout.hongbao_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/hongbao_dialog_0".equals(tag)) {
                    return new HongbaoDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for hongbao_dialog is invalid. Received: " + tag);
                }
                // User-module ImageDesignFragmentBinding under the app R id; only its own tag is
                // accepted.
                case R.layout.image_design_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/image_design_fragment_0".equals(tag)) {
                    return new ImageDesignFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for image_design_fragment is invalid. Received: " + tag);
                }
                // User-module InvitedCommodityItemBinding; an invited_fragment tag here would
                // throw IllegalArgumentException.
                case R.layout.invited_commodity_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/invited_commodity_item_0".equals(tag)) {
                    return new InvitedCommodityItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for invited_commodity_item is invalid. Received: " + tag);
                }
                // User-module InvitedFragmentBinding keyed by the app R; getLayoutId maps
                // layout/invited_fragment_0 back to this id.
                case R.layout.invited_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/invited_fragment_0".equals(tag)) {
                    return new InvitedFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for invited_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; LinkCommodityItemBinding comes from the common
                // module and differs from the user module's link layouts that follow.
                case com.mivanix.mall.im.R.layout.link_commodity_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/link_commodity_item_0".equals(tag)) {
                    return new LinkCommodityItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for link_commodity_item is invalid. Received: " + tag);
                }
                // User-module LinkFragmentBinding under the app R id; only layout/link_fragment_0
                // passes.
                case R.layout.link_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/link_fragment_0".equals(tag)) {
                    return new LinkFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for link_fragment is invalid. Received: " + tag);
                }
                // User-module LinkTabFragmentBinding; the tag check separates it from
                // link_fragment just above.
                case R.layout.link_tab_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/link_tab_fragment_0".equals(tag)) {
                    return new LinkTabFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for link_tab_fragment is invalid. Received: " + tag);
                }
                // Im-module LiveMessageItemBinding keyed by the app R constant; getLayoutId maps
                // its tag back to this id.
                case R.layout.live_message_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/live_message_item_0".equals(tag)) {
                    return new LiveMessageItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for live_message_item is invalid. Received: " + tag);
                }
                // Im-module LivePresetFragmentBinding under the app R id; a null tag throws
                // RuntimeException.
                case R.layout.live_preset_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/live_preset_fragment_0".equals(tag)) {
                    return new LivePresetFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for live_preset_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; LoadingSwipeRecyclerBinding is imported from the
                // common module's package.
                case com.mivanix.mall.im.R.layout.loading_swipe_recycler: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/loading_swipe_recycler_0".equals(tag)) {
                    return new LoadingSwipeRecyclerBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for loading_swipe_recycler is invalid. Received: " + tag);
                }
                // User-module LoginFragmentBinding keyed by the app R; only
                // layout/login_fragment_0 is accepted.
                case R.layout.login_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/login_fragment_0".equals(tag)) {
                    return new LoginFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
                }
                // Commodity-module MediaAudioBinding under the app R id; first of the media
                // layouts, each with its own tag.
                case R.layout.media_audio: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/media_audio_0".equals(tag)) {
                    return new MediaAudioBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for media_audio is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; MediaChooseFragmentBinding comes from the common
                // module, unlike the commodity-module media_* bindings around it.
                case com.mivanix.mall.im.R.layout.media_choose_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/media_choose_fragment_0".equals(tag)) {
                    return new MediaChooseFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for media_choose_fragment is invalid. Received: " + tag);
                }
                // Commodity-module MediaImageBinding keyed by the app R constant; a media_audio
                // tag here throws IllegalArgumentException.
                case R.layout.media_image: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/media_image_0".equals(tag)) {
                    return new MediaImageBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for media_image is invalid. Received: " + tag);
                }
                // Commodity-module MediaVideoBinding; getLayoutId maps layout/media_video_0 back
                // to this id.
                case R.layout.media_video: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/media_video_0".equals(tag)) {
                    return new MediaVideoBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for media_video is invalid. Received: " + tag);
                }
                // User-module ModifyInfoFragmentBinding under the app R id; only its own tag
                // passes.
                case R.layout.modify_info_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/modify_info_fragment_0".equals(tag)) {
                    return new ModifyInfoFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for modify_info_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; NavigationFragmentBinding is imported from the
                // common module, and getLayoutId returns the im R constant for its tag.
                case com.mivanix.mall.im.R.layout.navigation_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/navigation_fragment_0".equals(tag)) {
                    return new NavigationFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for navigation_fragment is invalid. Received: " + tag);
                }
                // User-module NoteAddEvaluateFragmentBinding keyed by the app R; the tag must be
                // layout/note_add_evaluate_fragment_0 exactly.
                case R.layout.note_add_evaluate_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/note_add_evaluate_fragment_0".equals(tag)) {
                    return new NoteAddEvaluateFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for note_add_evaluate_fragment is invalid. Received: " + tag);
                }
                // User-module NoteCommentBinding under the app R id; a null tag throws
                // RuntimeException.
                case R.layout.note_comment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/note_comment_0".equals(tag)) {
                    return new NoteCommentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for note_comment is invalid. Received: " + tag);
                }
                // User-module NoteDetailBodyBinding; first of four note_detail layouts, each
                // accepting only its own tag.
                case R.layout.note_detail_body: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/note_detail_body_0".equals(tag)) {
                    return new NoteDetailBodyBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for note_detail_body is invalid. Received: " + tag);
                }
                // User-module NoteDetailCommentHeaderBinding keyed by the app R constant;
                // getLayoutId maps its tag back here.
                case R.layout.note_detail_comment_header: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/note_detail_comment_header_0".equals(tag)) {
                    return new NoteDetailCommentHeaderBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for note_detail_comment_header is invalid. Received: " + tag);
                }
                // User-module NoteDetailCoverBinding under the app R id; only
                // layout/note_detail_cover_0 passes.
                case R.layout.note_detail_cover: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/note_detail_cover_0".equals(tag)) {
                    return new NoteDetailCoverBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for note_detail_cover is invalid. Received: " + tag);
                }
                // User-module NoteDetailFragmentBinding; a tag from a sibling note_detail layout
                // is rejected with IllegalArgumentException.
                case R.layout.note_detail_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/note_detail_fragment_0".equals(tag)) {
                    return new NoteDetailFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for note_detail_fragment is invalid. Received: " + tag);
                }
                // User-module NoteEvaluateFragmentBinding keyed by the app R; only its own tag is
                // accepted.
                case R.layout.note_evaluate_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/note_evaluate_fragment_0".equals(tag)) {
                    return new NoteEvaluateFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for note_evaluate_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; NoteItemBinding comes from the common module
                // rather than the user module that owns the other note layouts.
                case com.mivanix.mall.im.R.layout.note_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/note_item_0".equals(tag)) {
                    return new NoteItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for note_item is invalid. Received: " + tag);
                }
                // User-module NotificationBodyBinding under the app R id; first of six
                // notification layouts, each with its own tag.
                case R.layout.notification_body: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/notification_body_0".equals(tag)) {
                    return new NotificationBodyBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for notification_body is invalid. Received: " + tag);
                }
                // User-module NotificationFragmentBinding; getLayoutId maps
                // layout/notification_fragment_0 back to this id.
                case R.layout.notification_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/notification_fragment_0".equals(tag)) {
                    return new NotificationFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
                }
                // User-module NotificationHeaderBinding keyed by the app R constant; a null tag
                // throws RuntimeException.
                case R.layout.notification_header: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/notification_header_0".equals(tag)) {
                    return new NotificationHeaderBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for notification_header is invalid. Received: " + tag);
                }
                // User-module NotificationItemBinding under the app R id; only
                // layout/notification_item_0 passes.
                case R.layout.notification_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/notification_item_0".equals(tag)) {
                    return new NotificationItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
                }
                // User-module NotificationSettingFragmentBinding; any other tag raises
                // IllegalArgumentException naming it.
                case R.layout.notification_setting_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/notification_setting_fragment_0".equals(tag)) {
                    return new NotificationSettingFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for notification_setting_fragment is invalid. Received: " + tag);
                }
                // User-module NotificationTabFragmentBinding keyed by the app R; the last of the
                // notification group.
                case R.layout.notification_tab_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/notification_tab_fragment_0".equals(tag)) {
                    return new NotificationTabFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for notification_tab_fragment is invalid. Received: " + tag);
                }
                // Commodity-module NumPickerBinding under the app R id; getLayoutId maps
                // layout/num_picker_0 back here.
                case R.layout.num_picker: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/num_picker_0".equals(tag)) {
                    return new NumPickerBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for num_picker is invalid. Received: " + tag);
                }
                // Order-module OrderDetailAddressBinding; first of five order_detail layouts, each
                // keyed by its own app R id.
                case R.layout.order_detail_address: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_detail_address_0".equals(tag)) {
                    return new OrderDetailAddressBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_detail_address is invalid. Received: " + tag);
                }
                // Order-module OrderDetailExtraBinding keyed by the app R constant; only its own
                // tag is accepted.
                case R.layout.order_detail_extra: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_detail_extra_0".equals(tag)) {
                    return new OrderDetailExtraBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_detail_extra is invalid. Received: " + tag);
                }
                // Order-module OrderDetailFragmentBinding under the app R id; a null tag throws
                // RuntimeException.
                case R.layout.order_detail_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_detail_fragment_0".equals(tag)) {
                    return new OrderDetailFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
                }
                // Order-module OrderDetailShopBinding; an order_detail_fragment tag here throws
                // IllegalArgumentException.
                case R.layout.order_detail_shop: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_detail_shop_0".equals(tag)) {
                    return new OrderDetailShopBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_detail_shop is invalid. Received: " + tag);
                }
                // Order-module OrderDetailStateBinding keyed by the app R; getLayoutId maps
                // layout/order_detail_state_0 back to this id.
                case R.layout.order_detail_state: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_detail_state_0".equals(tag)) {
                    return new OrderDetailStateBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_detail_state is invalid. Received: " + tag);
                }
                // Order-module OrderEvaluateFragmentBinding under the app R id; only
                // layout/order_evaluate_fragment_0 passes.
                case R.layout.order_evaluate_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_evaluate_fragment_0".equals(tag)) {
                    return new OrderEvaluateFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_evaluate_fragment is invalid. Received: " + tag);
                }
                // Order-module OrderEvaluateItemBinding; the tag check separates it from the
                // fragment case just above.
                case R.layout.order_evaluate_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_evaluate_item_0".equals(tag)) {
                    return new OrderEvaluateItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_evaluate_item is invalid. Received: " + tag);
                }
                // Order-module OrderFooterItemBinding keyed by the app R constant; only its own
                // tag is accepted.
                case R.layout.order_footer_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_footer_item_0".equals(tag)) {
                    return new OrderFooterItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_footer_item is invalid. Received: " + tag);
                }
                // Order-module OrderProductItemBinding under the app R id; distinct from
                // order_state_product_item further down.
                case R.layout.order_product_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_product_item_0".equals(tag)) {
                    return new OrderProductItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_product_item is invalid. Received: " + tag);
                }
                // Order-module OrderRecyclerItemBinding; getLayoutId maps
                // layout/order_recycler_item_0 back here.
                case R.layout.order_recycler_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_recycler_item_0".equals(tag)) {
                    return new OrderRecyclerItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_recycler_item is invalid. Received: " + tag);
                }
                // Order-module OrderStateActionItemBinding keyed by the app R; first of six
                // order_state layouts, each with its own tag.
                case R.layout.order_state_action_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_state_action_item_0".equals(tag)) {
                    return new OrderStateActionItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_state_action_item is invalid. Received: " + tag);
                }
                // Order-module OrderStateAggregateItemBinding under the app R id; a null tag
                // throws RuntimeException.
                case R.layout.order_state_aggregate_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_state_aggregate_item_0".equals(tag)) {
                    return new OrderStateAggregateItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_state_aggregate_item is invalid. Received: " + tag);
                }
                // Order-module OrderStateFragmentBinding; only layout/order_state_fragment_0
                // passes.
                case R.layout.order_state_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_state_fragment_0".equals(tag)) {
                    return new OrderStateFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_state_fragment is invalid. Received: " + tag);
                }
                // Order-module OrderStateProductItemBinding keyed by the app R constant; an
                // order_product_item tag here throws IllegalArgumentException.
                case R.layout.order_state_product_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_state_product_item_0".equals(tag)) {
                    return new OrderStateProductItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_state_product_item is invalid. Received: " + tag);
                }
                // Order-module OrderStateShopItemBinding under the app R id; getLayoutId maps its
                // tag back to this id.
                case R.layout.order_state_shop_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_state_shop_item_0".equals(tag)) {
                    return new OrderStateShopItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_state_shop_item is invalid. Received: " + tag);
                }
                // Order-module OrderStateTabFragmentBinding; the last of the order_state group.
                case R.layout.order_state_tab_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/order_state_tab_fragment_0".equals(tag)) {
                    return new OrderStateTabFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for order_state_tab_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; PageBottomTipBinding is the first of four
                // common-module page_* bindings, all resolved through the im R.
                case com.mivanix.mall.im.R.layout.page_bottom_tip: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/page_bottom_tip_0".equals(tag)) {
                    return new PageBottomTipBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for page_bottom_tip is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; PageFirstErrorBinding from the common module
                // accepts only layout/page_first_error_0.
                case com.mivanix.mall.im.R.layout.page_first_error: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/page_first_error_0".equals(tag)) {
                    return new PageFirstErrorBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for page_first_error is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; PageNextErrorBinding from the common module,
                // kept apart from page_first_error by its tag.
                case com.mivanix.mall.im.R.layout.page_next_error: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/page_next_error_0".equals(tag)) {
                    return new PageNextErrorBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for page_next_error is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; PageNoDataBinding from the common module, and
                // getLayoutId returns the im R constant for its tag.
                case com.mivanix.mall.im.R.layout.page_no_data: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/page_no_data_0".equals(tag)) {
                    return new PageNoDataBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for page_no_data is invalid. Received: " + tag);
                }
                // Order-module PayDialogBinding under the app R id; distinct from the app module's
                // pay_result_fragment just below.
                case R.layout.pay_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/pay_dialog_0".equals(tag)) {
                    return new PayDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for pay_dialog is invalid. Received: " + tag);
                }
                // App-module PayResultFragmentBinding keyed by the app R constant; only its own
                // tag is accepted.
                case R.layout.pay_result_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/pay_result_fragment_0".equals(tag)) {
                    return new PayResultFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for pay_result_fragment is invalid. Received: " + tag);
                }
                // User-module PersonalInfoFragmentBinding under the app R id; a null tag throws
                // RuntimeException.
                case R.layout.personal_info_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/personal_info_fragment_0".equals(tag)) {
                    return new PersonalInfoFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for personal_info_fragment is invalid. Received: " + tag);
                }
                // User-module PhoneCodeItemBinding; getLayoutId maps layout/phone_code_item_0 back
                // to this id.
                case R.layout.phone_code_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/phone_code_item_0".equals(tag)) {
                    return new PhoneCodeItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for phone_code_item is invalid. Received: " + tag);
                }
                // User-module PortraitFragmentBinding keyed by the app R; only
                // layout/portrait_fragment_0 passes.
                case R.layout.portrait_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/portrait_fragment_0".equals(tag)) {
                    return new PortraitFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for portrait_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; ProofImageBinding comes from the common module's
                // package.
                case com.mivanix.mall.im.R.layout.proof_image: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/proof_image_0".equals(tag)) {
                    return new ProofImageBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for proof_image is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; ProofUploadBinding from the common module, kept
                // apart from proof_image by its tag.
                case com.mivanix.mall.im.R.layout.proof_upload: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/proof_upload_0".equals(tag)) {
                    return new ProofUploadBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for proof_upload is invalid. Received: " + tag);
                }
                // User-module QrCardFragmentBinding under the app R id; any other tag raises
                // IllegalArgumentException.
                case R.layout.qr_card_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/qr_card_fragment_0".equals(tag)) {
                    return new QrCardFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for qr_card_fragment is invalid. Received: " + tag);
                }
                // Commodity-module QuoteProductFragmentBinding keyed by the app R constant; only
                // its own tag is accepted.
                case R.layout.quote_product_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/quote_product_fragment_0".equals(tag)) {
                    return new QuoteProductFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for quote_product_fragment is invalid. Received: " + tag);
                }
                // Commodity-module QuoteProductItemBinding; getLayoutId maps
                // layout/quote_product_item_0 back here.
                case R.layout.quote_product_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/quote_product_item_0".equals(tag)) {
                    return new QuoteProductItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for quote_product_item is invalid. Received: " + tag);
                }
                // User-module RechargeDialogBinding under the app R id; a null tag throws
                // RuntimeException.
                case R.layout.recharge_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/recharge_dialog_0".equals(tag)) {
                    return new RechargeDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for recharge_dialog is invalid. Received: " + tag);
                }
                // Im-module RecommendFragmentBinding keyed through the app R; only
                // layout/recommend_fragment_0 passes.
                case R.layout.recommend_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/recommend_fragment_0".equals(tag)) {
                    return new RecommendFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for recommend_fragment is invalid. Received: " + tag);
                }
                // Im-module RecommendItemBinding; the tag check separates it from the fragment
                // case above.
                case R.layout.recommend_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/recommend_item_0".equals(tag)) {
                    return new RecommendItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for recommend_item is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; RecyclerFragmentBinding comes from the common
                // module.
                case com.mivanix.mall.im.R.layout.recycler_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/recycler_fragment_0".equals(tag)) {
                    return new RecyclerFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for recycler_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; RecyclerViewBinding from the common module
                // accepts only layout/recycler_view_0.
                case com.mivanix.mall.im.R.layout.recycler_view: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/recycler_view_0".equals(tag)) {
                    return new RecyclerViewBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
                }
                // Commodity-module RelatedPostBinding under the app R id; getLayoutId maps its tag
                // back to this id.
                case R.layout.related_post: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/related_post_0".equals(tag)) {
                    return new RelatedPostBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for related_post is invalid. Received: " + tag);
                }
                // Commodity-module RewardFragmentBinding keyed by the app R constant; only its own
                // tag is accepted.
                case R.layout.reward_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/reward_fragment_0".equals(tag)) {
                    return new RewardFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for reward_fragment is invalid. Received: " + tag);
                }
                // User-module SaveAddressFragmentBinding under the app R id; distinct from the
                // address layouts near the top.
                case R.layout.save_address_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/save_address_fragment_0".equals(tag)) {
                    return new SaveAddressFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for save_address_fragment is invalid. Received: " + tag);
                }
                // Commodity-module SearchFragmentBinding; a null tag throws RuntimeException.
                case R.layout.search_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/search_fragment_0".equals(tag)) {
                    return new SearchFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
                }
                // Im-module SearchFriendFragmentBinding keyed by the app R; a search_fragment tag
                // here throws IllegalArgumentException.
                case R.layout.search_friend_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/search_friend_fragment_0".equals(tag)) {
                    return new SearchFriendFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for search_friend_fragment is invalid. Received: " + tag);
                }
                // Im-module SearchLefUserItemBinding under the app R id; the tag must be
                // layout/search_lef_user_item_0 exactly.
                case R.layout.search_lef_user_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/search_lef_user_item_0".equals(tag)) {
                    return new SearchLefUserItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for search_lef_user_item is invalid. Received: " + tag);
                }
                // Im-module SendApplyFragmentBinding; getLayoutId maps
                // layout/send_apply_fragment_0 back here.
                case R.layout.send_apply_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/send_apply_fragment_0".equals(tag)) {
                    return new SendApplyFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for send_apply_fragment is invalid. Received: " + tag);
                }
                // Order-module SendBackFragmentBinding keyed by the app R constant; only its own
                // tag passes.
                case R.layout.send_back_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/send_back_fragment_0".equals(tag)) {
                    return new SendBackFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for send_back_fragment is invalid. Received: " + tag);
                }
                // Order-module ServiceChooseFragmentBinding under the app R id; first of three
                // service layouts, each with its own tag.
                case R.layout.service_choose_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/service_choose_fragment_0".equals(tag)) {
                    return new ServiceChooseFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for service_choose_fragment is invalid. Received: " + tag);
                }
                // Order-module ServiceContentItemBinding; any other tag raises
                // IllegalArgumentException naming it.
                case R.layout.service_content_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/service_content_item_0".equals(tag)) {
                    return new ServiceContentItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for service_content_item is invalid. Received: " + tag);
                }
                // Order-module ServiceFragmentBinding keyed by the app R; getLayoutId maps its tag
                // back to this id.
                case R.layout.service_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/service_fragment_0".equals(tag)) {
                    return new ServiceFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for service_fragment is invalid. Received: " + tag);
                }
                // User-module SettingFragmentBinding under the app R id; a null tag throws
                // RuntimeException.
                case R.layout.setting_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/setting_fragment_0".equals(tag)) {
                    return new SettingFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; ShareDialogBinding comes from the common module.
                case com.mivanix.mall.im.R.layout.share_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/share_dialog_0".equals(tag)) {
                    return new ShareDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; SimpleListItemBinding from the common module
                // accepts only layout/simple_list_item_0.
                case com.mivanix.mall.im.R.layout.simple_list_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/simple_list_item_0".equals(tag)) {
                    return new SimpleListItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; SimpleListItemDialogBinding from the common
                // module. The equals test is exact, so a simple_list_item tag does not match here
                // and a simple_list_item_dialog tag does not match above.
                case com.mivanix.mall.im.R.layout.simple_list_item_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/simple_list_item_dialog_0".equals(tag)) {
                    return new SimpleListItemDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for simple_list_item_dialog is invalid. Received: " + tag);
                }
                // Commodity-module SkuDialogBinding under the app R id; only its own tag is
                // accepted.
                case R.layout.sku_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/sku_dialog_0".equals(tag)) {
                    return new SkuDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for sku_dialog is invalid. Received: " + tag);
                }
                // Commodity-module SpotFragmentBinding; first of three spot layouts, each with its
                // own tag.
                case R.layout.spot_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/spot_fragment_0".equals(tag)) {
                    return new SpotFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for spot_fragment is invalid. Received: " + tag);
                }
                // Commodity-module SpotHeaderBinding keyed by the app R constant; getLayoutId maps
                // its tag back here.
                case R.layout.spot_header: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/spot_header_0".equals(tag)) {
                    return new SpotHeaderBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for spot_header is invalid. Received: " + tag);
                }
                // Commodity-module SpotItemBinding under the app R id; a spot_header tag here
                // throws IllegalArgumentException.
                case R.layout.spot_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/spot_item_0".equals(tag)) {
                    return new SpotItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for spot_item is invalid. Received: " + tag);
                }
                // User-module StatusFragmentBinding keyed by the app R; distinct from the common
                // status_recycler just below.
                case R.layout.status_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/status_fragment_0".equals(tag)) {
                    return new StatusFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for status_fragment is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; StatusRecyclerBinding comes from the common
                // module.
                case com.mivanix.mall.im.R.layout.status_recycler: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/status_recycler_0".equals(tag)) {
                    return new StatusRecyclerBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for status_recycler is invalid. Received: " + tag);
                }
                // The only case keyed by com.mivanix.mall.im.R whose binding,
                // StreamingFragmentBinding, is imported from the im module instead of the common
                // module.
                case com.mivanix.mall.im.R.layout.streaming_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/streaming_fragment_0".equals(tag)) {
                    return new StreamingFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for streaming_fragment is invalid. Received: " + tag);
                }
                // Order-module SubmitOrderAddressItemBinding under the app R id; first of four
                // submit_order layouts, each with its own tag.
                case R.layout.submit_order_address_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/submit_order_address_item_0".equals(tag)) {
                    return new SubmitOrderAddressItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for submit_order_address_item is invalid. Received: " + tag);
                }
                // Order-module SubmitOrderBodyItemBinding; only layout/submit_order_body_item_0
                // passes.
                case R.layout.submit_order_body_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/submit_order_body_item_0".equals(tag)) {
                    return new SubmitOrderBodyItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for submit_order_body_item is invalid. Received: " + tag);
                }
                // Order-module SubmitOrderExtraItemBinding keyed by the app R constant; a null tag
                // throws RuntimeException.
                case R.layout.submit_order_extra_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/submit_order_extra_item_0".equals(tag)) {
                    return new SubmitOrderExtraItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for submit_order_extra_item is invalid. Received: " + tag);
                }
                // Order-module SubmitOrderFragmentBinding under the app R id; getLayoutId maps its
                // tag back to this id.
                case R.layout.submit_order_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/submit_order_fragment_0".equals(tag)) {
                    return new SubmitOrderFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for submit_order_fragment is invalid. Received: " + tag);
                }
                // Order-module SubmitShopItemBinding; any other tag raises
                // IllegalArgumentException.
                case R.layout.submit_shop_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/submit_shop_item_0".equals(tag)) {
                    return new SubmitShopItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for submit_shop_item is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; SwipeRecyclerBinding from the common module,
                // separate from the commodity and loading swipe recycler cases.
                case com.mivanix.mall.im.R.layout.swipe_recycler: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/swipe_recycler_0".equals(tag)) {
                    return new SwipeRecyclerBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for swipe_recycler is invalid. Received: " + tag);
                }
                // Commodity-module TextItemBinding under the app R id; an attr_text_item tag here
                // throws IllegalArgumentException.
                case R.layout.text_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/text_item_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for text_item is invalid. Received: " + tag);
                }
                // Keyed by com.mivanix.mall.im.R; ToolbarViewBinding is the last of the
                // common-module bindings resolved through the im R.
                case com.mivanix.mall.im.R.layout.toolbar_view: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/toolbar_view_0".equals(tag)) {
                    return new ToolbarViewBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for toolbar_view is invalid. Received: " + tag);
                }
                // Commodity-module TraceHeaderBinding under the app R id; first of five trace
                // layouts, each with its own tag.
                case R.layout.trace_header: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/trace_header_0".equals(tag)) {
                    return new TraceHeaderBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for trace_header is invalid. Received: " + tag);
                }
                // Commodity-module TraceImageBinding; only layout/trace_image_0 passes.
                case R.layout.trace_image: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/trace_image_0".equals(tag)) {
                    return new TraceImageBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for trace_image is invalid. Received: " + tag);
                }
                // Commodity-module TraceResponsibleBinding keyed by the app R constant; a null tag
                // throws RuntimeException.
                case R.layout.trace_responsible: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/trace_responsible_0".equals(tag)) {
                    return new TraceResponsibleBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for trace_responsible is invalid. Received: " + tag);
                }
                // Commodity-module TraceStatementBinding under the app R id; getLayoutId maps its
                // tag back here.
                case R.layout.trace_statement: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/trace_statement_0".equals(tag)) {
                    return new TraceStatementBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for trace_statement is invalid. Received: " + tag);
                }
                // Commodity-module TraceWitnessBinding; distinct from the witness layouts at the
                // end of the switch.
                case R.layout.trace_witness: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/trace_witness_0".equals(tag)) {
                    return new TraceWitnessBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for trace_witness is invalid. Received: " + tag);
                }
                // Order-module TrackFragmentBinding keyed by the app R; first of three track
                // layouts, each with its own tag.
                case R.layout.track_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/track_fragment_0".equals(tag)) {
                    return new TrackFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for track_fragment is invalid. Received: " + tag);
                }
                // Order-module TrackInfoBinding under the app R id; only layout/track_info_0
                // passes.
                case R.layout.track_info: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/track_info_0".equals(tag)) {
                    return new TrackInfoBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for track_info is invalid. Received: " + tag);
                }
                // Order-module TrackItemBinding; a track_info tag here throws
                // IllegalArgumentException.
                case R.layout.track_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/track_item_0".equals(tag)) {
                    return new TrackItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for track_item is invalid. Received: " + tag);
                }
                // Im-module TribeItemBinding keyed through the app R constant; only its own tag is
                // accepted.
                case R.layout.tribe_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/tribe_item_0".equals(tag)) {
                    return new TribeItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tribe_item is invalid. Received: " + tag);
                }
                // Im-module TribeListFragmentBinding under the app R id; getLayoutId maps its tag
                // back to this id.
                case R.layout.tribe_list_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/tribe_list_fragment_0".equals(tag)) {
                    return new TribeListFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for tribe_list_fragment is invalid. Received: " + tag);
                }
                // User-module UnverifiedCommodityItemBinding; its tag differs from
                // verified_commodity_item further down, so the two are never interchangeable.
                case R.layout.unverified_commodity_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/unverified_commodity_item_0".equals(tag)) {
                    return new UnverifiedCommodityItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for unverified_commodity_item is invalid. Received: " + tag);
                }
                // Im-module UpdateRemarkFragmentBinding keyed by the app R; a null tag throws
                // RuntimeException.
                case R.layout.update_remark_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/update_remark_fragment_0".equals(tag)) {
                    return new UpdateRemarkFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for update_remark_fragment is invalid. Received: " + tag);
                }
                // Commodity-module UploadMediaBinding under the app R id; only
                // layout/upload_media_0 passes.
                case R.layout.upload_media: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/upload_media_0".equals(tag)) {
                    return new UploadMediaBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for upload_media is invalid. Received: " + tag);
                }
                // User-module UserCrumbBodyBinding; first of the user_* layouts, each with its own
                // tag.
                case R.layout.user_crumb_body: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/user_crumb_body_0".equals(tag)) {
                    return new UserCrumbBodyBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for user_crumb_body is invalid. Received: " + tag);
                }
                // User-module UserCrumbHeaderBinding keyed by the app R constant; a
                // user_crumb_body tag here throws IllegalArgumentException.
                case R.layout.user_crumb_header: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/user_crumb_header_0".equals(tag)) {
                    return new UserCrumbHeaderBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for user_crumb_header is invalid. Received: " + tag);
                }
                // User-module UserFragmentBinding under the app R id; getLayoutId maps
                // layout/user_fragment_0 back here.
                case R.layout.user_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/user_fragment_0".equals(tag)) {
                    return new UserFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
                }
                // User-module UserNoteFragmentBinding; only its own tag is accepted.
                case R.layout.user_note_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/user_note_fragment_0".equals(tag)) {
                    return new UserNoteFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for user_note_fragment is invalid. Received: " + tag);
                }
                // User-module VerifiedCommodityItemBinding keyed by the app R; an
                // unverified_commodity_item tag here throws IllegalArgumentException.
                case R.layout.verified_commodity_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/verified_commodity_item_0".equals(tag)) {
                    return new VerifiedCommodityItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for verified_commodity_item is invalid. Received: " + tag);
                }
                // User-module VerifyTabFragmentBinding under the app R id; a null tag throws
                // RuntimeException.
                case R.layout.verify_tab_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/verify_tab_fragment_0".equals(tag)) {
                    return new VerifyTabFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for verify_tab_fragment is invalid. Received: " + tag);
                }
                // User-module WalletAssetItemBinding; first of three wallet layouts, each with its
                // own tag.
                case R.layout.wallet_asset_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/wallet_asset_item_0".equals(tag)) {
                    return new WalletAssetItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for wallet_asset_item is invalid. Received: " + tag);
                }
                // User-module WalletFragmentBinding keyed by the app R constant; only
                // layout/wallet_fragment_0 passes.
                case R.layout.wallet_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/wallet_fragment_0".equals(tag)) {
                    return new WalletFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
                }
                // User-module WalletLogItemBinding under the app R id; getLayoutId maps its tag
                // back to this id.
                case R.layout.wallet_log_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/wallet_log_item_0".equals(tag)) {
                    return new WalletLogItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for wallet_log_item is invalid. Received: " + tag);
                }
                // Commodity-module WebContainerItemBinding; any other tag raises
                // IllegalArgumentException naming it.
                case R.layout.web_container_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/web_container_item_0".equals(tag)) {
                    return new WebContainerItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for web_container_item is invalid. Received: " + tag);
                }
                // User-module WithdrawDialogBinding keyed by the app R; only its own tag is
                // accepted.
                case R.layout.withdraw_dialog: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/withdraw_dialog_0".equals(tag)) {
                    return new WithdrawDialogBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for withdraw_dialog is invalid. Received: " + tag);
                }
                // Commodity-module WitnessCardBinding under the app R id; first of three witness
                // layouts, each with its own tag.
                case R.layout.witness_card: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/witness_card_0".equals(tag)) {
                    return new WitnessCardBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for witness_card is invalid. Received: " + tag);
                }
                // Commodity-module WitnessFragmentBinding; a witness_card tag here throws
                // IllegalArgumentException.
                case R.layout.witness_fragment: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/witness_fragment_0".equals(tag)) {
                    return new WitnessFragmentBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for witness_fragment is invalid. Received: " + tag);
                }
                // Commodity-module WitnessItemBinding keyed by the app R constant, the last case;
                // an id past all these falls out of the switch.
                case R.layout.witness_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/witness_item_0".equals(tag)) {
                    return new WitnessItemBinding(component, view);
                  }
                  throw new IllegalArgumentException("The tag for witness_item is invalid. Received: " + tag);
                }
    }
    // Only an id matching no case gets here, so null means this mapper does not know the layout; a
    // known id with a bad tag has already thrown above.
    return null;
  }

  /**
   * Array form for a layout inflated as several root views; it ignores its arguments and returns
   * null for any layout id, so every layout here is resolved through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returned for every input, including ids that the single-view method accepts.
    return null;
  }

  /**
   * Reverse of getDataBinder: takes a root-view tag string and answers the layout id whose case
   * accepts that tag. Ids for common-module layouts come from com.mivanix.mall.im.R, matching the
   * case labels above, so an id from here fed back into getDataBinder with the same view reaches
   * the right case.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because a switch on a null String throws NullPointerException in Java;
    // returning 0 instead gives null and unknown tags the same answer.
    if (tag == null) {
      return 0;
    }
    // Java resolves a String switch by hashCode and then equals, so the scattered order of these
    // cases has no effect on the result; each tag string appears once, as the language requires.
    switch(tag) {
      // Example: a root tagged layout/search_friend_fragment_0 yields
      // R.layout.search_friend_fragment, and passing that id with the same view to getDataBinder
      // builds a SearchFriendFragmentBinding.
      case "layout/search_friend_fragment_0":
        return R.layout.search_friend_fragment;
      case "layout/update_remark_fragment_0":
        return R.layout.update_remark_fragment;
      case "layout/user_crumb_header_0":
        return R.layout.user_crumb_header;
      case "layout/order_state_shop_item_0":
        return R.layout.order_state_shop_item;
      case "layout/apply_way_fragment_0":
        return R.layout.apply_way_fragment;
      case "layout/text_item_0":
        return R.layout.text_item;
      case "layout/detail_commodity_fragment_0":
        return R.layout.detail_commodity_fragment;
      case "layout/order_state_fragment_0":
        return R.layout.order_state_fragment;
      case "layout/cart_header_item_0":
        return R.layout.cart_header_item;
      case "layout/service_choose_fragment_0":
        return R.layout.service_choose_fragment;
      case "layout/coupon_item_0":
        return R.layout.coupon_item;
      case "layout/browser_activity_0":
        return R.layout.browser_activity;
      case "layout/media_video_0":
        return R.layout.media_video;
      case "layout/pay_dialog_0":
        return R.layout.pay_dialog;
      case "layout/num_picker_0":
        return R.layout.num_picker;
      // One of the tags answered with a com.mivanix.mall.im.R id, the same constant the
      // navigation_fragment case in getDataBinder switches on.
      case "layout/navigation_fragment_0":
        return com.mivanix.mall.im.R.layout.navigation_fragment;
      case "layout/related_post_0":
        return R.layout.related_post;
      case "layout/loading_swipe_recycler_0":
        return com.mivanix.mall.im.R.layout.loading_swipe_recycler;
      case "layout/content_design_fragment_0":
        return R.layout.content_design_fragment;
      case "layout/order_state_tab_fragment_0":
        return R.layout.order_state_tab_fragment;
      case "layout/withdraw_dialog_0":
        return R.layout.withdraw_dialog;
      case "layout/order_footer_item_0":
        return R.layout.order_footer_item;
      case "layout/face_fragment_0":
        return R.layout.face_fragment;
      case "layout/attend_verify_fragment_0":
        return R.layout.attend_verify_fragment;
      case "layout/login_fragment_0":
        return R.layout.login_fragment;
      case "layout/sku_dialog_0":
        return R.layout.sku_dialog;
      case "layout/verified_commodity_item_0":
        return R.layout.verified_commodity_item;
      case "layout/trace_image_0":
        return R.layout.trace_image;
      case "layout/submit_shop_item_0":
        return R.layout.submit_shop_item;
      case "layout/invited_fragment_0":
        return R.layout.invited_fragment;
      case "layout/create_streaming_fragment_0":
        return R.layout.create_streaming_fragment;
      case "layout/friend_apply_item_0":
        return R.layout.friend_apply_item;
      case "layout/personal_info_fragment_0":
        return R.layout.personal_info_fragment;
      case "layout/chat_detail_fragment_0":
        return R.layout.chat_detail_fragment;
      case "layout/upload_media_0":
        return R.layout.upload_media;
      case "layout/submit_order_extra_item_0":
        return R.layout.submit_order_extra_item;
      case "layout/proof_upload_0":
        return com.mivanix.mall.im.R.layout.proof_upload;
      case "layout/page_bottom_tip_0":
        return com.mivanix.mall.im.R.layout.page_bottom_tip;
      // commodity_item resolves through the im R here, while commodity_recycler_item and
      // commodity_swipe_recycler later resolve through the app R, mirroring their case labels.
      case "layout/commodity_item_0":
        return com.mivanix.mall.im.R.layout.commodity_item;
      case "layout/advertising_fragment_0":
        return R.layout.advertising_fragment;
      case "layout/track_fragment_0":
        return R.layout.track_fragment;
      case "layout/detail_live_item_0":
        return R.layout.detail_live_item;
      case "layout/modify_info_fragment_0":
        return R.layout.modify_info_fragment;
      case "layout/invited_commodity_item_0":
        return R.layout.invited_commodity_item;
      case "layout/live_preset_fragment_0":
        return R.layout.live_preset_fragment;
      case "layout/recycler_view_0":
        return com.mivanix.mall.im.R.layout.recycler_view;
      case "layout/submit_order_fragment_0":
        return R.layout.submit_order_fragment;
      // Example: layout/about_fragment_0 gives R.layout.about_fragment; the near miss
      // layout/about_fragment_1 matches nothing and ends at the 0 below.
      case "layout/about_fragment_0":
        return R.layout.about_fragment;
      case "layout/unverified_commodity_item_0":
        return R.layout.unverified_commodity_item;
      case "layout/search_fragment_0":
        return R.layout.search_fragment;
      case "layout/track_info_0":
        return R.layout.track_info;
      case "layout/track_item_0":
        return R.layout.track_item;
      case "layout/search_lef_user_item_0":
        return R.layout.search_lef_user_item;
      case "layout/page_no_data_0":
        return com.mivanix.mall.im.R.layout.page_no_data;
      case "layout/detail_flip_fragment_0":
        return R.layout.detail_flip_fragment;
      case "layout/apply_detail_fragment_0":
        return R.layout.apply_detail_fragment;
      case "layout/audio_media_item_0":
        return com.mivanix.mall.im.R.layout.audio_media_item;
      case "layout/notification_fragment_0":
        return R.layout.notification_fragment;
      case "layout/order_recycler_item_0":
        return R.layout.order_recycler_item;
      case "layout/recommend_item_0":
        return R.layout.recommend_item;
      case "layout/note_evaluate_fragment_0":
        return R.layout.note_evaluate_fragment;
      case "layout/user_note_fragment_0":
        return R.layout.user_note_fragment;
      case "layout/contact_tab_fragment_0":
        return R.layout.contact_tab_fragment;
      case "layout/order_state_product_item_0":
        return R.layout.order_state_product_item;
      case "layout/attr_text_item_0":
        return R.layout.attr_text_item;
      case "layout/wallet_asset_item_0":
        return R.layout.wallet_asset_item;
      case "layout/gift_dialog_0":
        return R.layout.gift_dialog;
      case "layout/status_fragment_0":
        return R.layout.status_fragment;
      case "layout/media_image_0":
        return R.layout.media_image;
      case "layout/order_detail_address_0":
        return R.layout.order_detail_address;
      case "layout/order_state_action_item_0":
        return R.layout.order_state_action_item;
      case "layout/feature_fragment_0":
        return R.layout.feature_fragment;
      case "layout/notification_tab_fragment_0":
        return R.layout.notification_tab_fragment;
      case "layout/live_message_item_0":
        return R.layout.live_message_item;
      case "layout/contact_item_0":
        return R.layout.contact_item;
      case "layout/address_fragment_0":
        return R.layout.address_fragment;
      case "layout/attend_verify_commodity_0":
        return R.layout.attend_verify_commodity;
      case "layout/note_detail_fragment_0":
        return R.layout.note_detail_fragment;
      case "layout/app_main_0":
        return R.layout.app_main;
      case "layout/send_apply_fragment_0":
        return R.layout.send_apply_fragment;
      case "layout/quote_product_fragment_0":
        return R.layout.quote_product_fragment;
      case "layout/conversation_list_fragment_0":
        return R.layout.conversation_list_fragment;
      case "layout/media_choose_fragment_0":
        return com.mivanix.mall.im.R.layout.media_choose_fragment;
      case "layout/recommend_fragment_0":
        return R.layout.recommend_fragment;
      case "layout/home_fragment_0":
        return R.layout.home_fragment;
      case "layout/share_dialog_0":
        return com.mivanix.mall.im.R.layout.share_dialog;
      case "layout/cart_fragment_0":
        return R.layout.cart_fragment;
      case "layout/collect_fragment_0":
        return R.layout.collect_fragment;
      case "layout/notification_body_0":
        return R.layout.notification_body;
      case "layout/link_commodity_item_0":
        return com.mivanix.mall.im.R.layout.link_commodity_item;
      case "layout/attend_report_fragment_0":
        return R.layout.attend_report_fragment;
      case "layout/service_fragment_0":
        return R.layout.service_fragment;
      case "layout/user_fragment_0":
        return R.layout.user_fragment;
      case "layout/pay_result_fragment_0":
        return R.layout.pay_result_fragment;
      case "layout/swipe_recycler_0":
        return com.mivanix.mall.im.R.layout.swipe_recycler;
      case "layout/contact_fragment_0":
        return R.layout.contact_fragment;
      case "layout/commodity_detail_delivery_0":
        return R.layout.commodity_detail_delivery;
      case "layout/qr_card_fragment_0":
        return R.layout.qr_card_fragment;
      case "layout/trace_responsible_0":
        return R.layout.trace_responsible;
      case "layout/notification_item_0":
        return R.layout.notification_item;
      case "layout/spot_fragment_0":
        return R.layout.spot_fragment;
      case "layout/banner_item_0":
        return R.layout.banner_item;
      case "layout/cart_main_item_0":
        return R.layout.cart_main_item;
      case "layout/recharge_dialog_0":
        return R.layout.recharge_dialog;
      case "layout/commodity_detail_evaluate_header_0":
        return R.layout.commodity_detail_evaluate_header;
      case "layout/page_next_error_0":
        return com.mivanix.mall.im.R.layout.page_next_error;
      case "layout/note_comment_0":
        return R.layout.note_comment;
      case "layout/simple_list_item_dialog_0":
        return com.mivanix.mall.im.R.layout.simple_list_item_dialog;
      case "layout/evaluate_fragment_0":
        return R.layout.evaluate_fragment;
      case "layout/quote_product_item_0":
        return R.layout.quote_product_item;
      case "layout/reward_fragment_0":
        return R.layout.reward_fragment;
      case "layout/note_detail_cover_0":
        return R.layout.note_detail_cover;
      case "layout/category_wrapper_0":
        return R.layout.category_wrapper;
      case "layout/wallet_log_item_0":
        return R.layout.wallet_log_item;
      case "layout/send_back_fragment_0":
        return R.layout.send_back_fragment;
      case "layout/commodity_swipe_recycler_0":
        return R.layout.commodity_swipe_recycler;
      case "layout/portrait_fragment_0":
        return R.layout.portrait_fragment;
      case "layout/witness_fragment_0":
        return R.layout.witness_fragment;
      case "layout/area_picker_fragment_0":
        return R.layout.area_picker_fragment;
      case "layout/commodity_detail_segment_0":
        return R.layout.commodity_detail_segment;
      case "layout/proof_image_0":
        return com.mivanix.mall.im.R.layout.proof_image;
      case "layout/note_add_evaluate_fragment_0":
        return R.layout.note_add_evaluate_fragment;
      case "layout/simple_list_item_0":
        return com.mivanix.mall.im.R.layout.simple_list_item;
      case "layout/address_item_0":
        return R.layout.address_item;
      case "layout/notification_header_0":
        return R.layout.notification_header;
      case "layout/order_product_item_0":
        return R.layout.order_product_item;
      case "layout/verify_tab_fragment_0":
        return R.layout.verify_tab_fragment;
      case "layout/tribe_list_fragment_0":
        return R.layout.tribe_list_fragment;
      case "layout/image_design_fragment_0":
        return R.layout.image_design_fragment;
      case "layout/grid_member_item_0":
        return R.layout.grid_member_item;
      case "layout/friend_conversation_fragment_0":
        return R.layout.friend_conversation_fragment;
      case "layout/commodity_recycler_item_0":
        return R.layout.commodity_recycler_item;
      case "layout/web_container_item_0":
        return R.layout.web_container_item;
      case "layout/submit_order_address_item_0":
        return R.layout.submit_order_address_item;
      case "layout/album_image_0":
        return R.layout.album_image;
      case "layout/area_item_0":
        return R.layout.area_item;
      case "layout/order_detail_shop_0":
        return R.layout.order_detail_shop;
      case "layout/note_item_0":
        return com.mivanix.mall.im.R.layout.note_item;
      case "layout/coupon_tab_fragment_0":
        return R.layout.coupon_tab_fragment;
      case "layout/link_tab_fragment_0":
        return R.layout.link_tab_fragment;
      case "layout/crop_image_activity_0":
        return R.layout.crop_image_activity;
      case "layout/commodity_detail_major_0":
        return R.layout.commodity_detail_major;
      case "layout/note_detail_body_0":
        return R.layout.note_detail_body;
      case "layout/coupon_fragment_0":
        return R.layout.coupon_fragment;
      case "layout/advertisement_item_0":
        return R.layout.advertisement_item;
      case "layout/link_fragment_0":
        return R.layout.link_fragment;
      case "layout/spot_item_0":
        return R.layout.spot_item;
      case "layout/phone_code_item_0":
        return R.layout.phone_code_item;
      case "layout/save_address_fragment_0":
        return R.layout.save_address_fragment;
      case "layout/trace_witness_0":
        return R.layout.trace_witness;
      case "layout/trace_header_0":
        return R.layout.trace_header;
      case "layout/conversation_item_0":
        return R.layout.conversation_item;
      case "layout/evaluate_item_0":
        return R.layout.evaluate_item;
      case "layout/status_recycler_0":
        return com.mivanix.mall.im.R.layout.status_recycler;
      case "layout/order_detail_state_0":
        return R.layout.order_detail_state;
      case "layout/filter_image_item_0":
        return R.layout.filter_image_item;
      case "layout/discovery_fragment_0":
        return R.layout.discovery_fragment;
      case "layout/media_audio_0":
        return R.layout.media_audio;
      case "layout/page_first_error_0":
        return com.mivanix.mall.im.R.layout.page_first_error;
      case "layout/spot_header_0":
        return R.layout.spot_header;
      case "layout/witness_card_0":
        return R.layout.witness_card;
      case "layout/commodity_detail_attr_0":
        return R.layout.commodity_detail_attr;
      case "layout/service_content_item_0":
        return R.layout.service_content_item;
      case "layout/commodity_detail_banner_0":
        return R.layout.commodity_detail_banner;
      case "layout/notification_setting_fragment_0":
        return R.layout.notification_setting_fragment;
      // streaming_fragment answers with the im R constant, while guest_streaming_fragment near the
      // end answers with the app R constant, each matching its own case label in getDataBinder.
      case "layout/streaming_fragment_0":
        return com.mivanix.mall.im.R.layout.streaming_fragment;
      case "layout/category_fragment_0":
        return R.layout.category_fragment;
      case "layout/evaluate_image_item_0":
        return com.mivanix.mall.im.R.layout.evaluate_image_item;
      case "layout/wallet_fragment_0":
        return R.layout.wallet_fragment;
      case "layout/attend_verify_list_fragment_0":
        return R.layout.attend_verify_list_fragment;
      case "layout/order_evaluate_fragment_0":
        return R.layout.order_evaluate_fragment;
      case "layout/associate_item_0":
        return R.layout.associate_item;
      case "layout/recycler_fragment_0":
        return com.mivanix.mall.im.R.layout.recycler_fragment;
      case "layout/witness_item_0":
        return R.layout.witness_item;
      case "layout/album_activity_0":
        return R.layout.album_activity;
      case "layout/cancel_reason_dialog_0":
        return R.layout.cancel_reason_dialog;
      case "layout/hongbao_dialog_0":
        return R.layout.hongbao_dialog;
      case "layout/toolbar_view_0":
        return com.mivanix.mall.im.R.layout.toolbar_view;
      case "layout/setting_fragment_0":
        return R.layout.setting_fragment;
      case "layout/trace_statement_0":
        return R.layout.trace_statement;
      case "layout/order_detail_fragment_0":
        return R.layout.order_detail_fragment;
      case "layout/order_state_aggregate_item_0":
        return R.layout.order_state_aggregate_item;
      case "layout/header_image_0":
        return R.layout.header_image;
      case "layout/submit_order_body_item_0":
        return R.layout.submit_order_body_item;
      case "layout/commodity_detail_note_0":
        return R.layout.commodity_detail_note;
      case "layout/order_evaluate_item_0":
        return R.layout.order_evaluate_item;
      case "layout/choose_member_fragment_0":
        return R.layout.choose_member_fragment;
      case "layout/cate_item_0":
        return R.layout.cate_item;
      case "layout/order_detail_extra_0":
        return R.layout.order_detail_extra;
      case "layout/choose_coupon_fragment_0":
        return R.layout.choose_coupon_fragment;
      case "layout/tribe_item_0":
        return R.layout.tribe_item;
      case "layout/commodity_detail_spec_0":
        return R.layout.commodity_detail_spec;
      case "layout/user_crumb_body_0":
        return R.layout.user_crumb_body;
      case "layout/note_detail_comment_header_0":
        return R.layout.note_detail_comment_header;
      // Last listed tag; like every case here it needs an exact, case-sensitive match, so
      // LAYOUT/guest_streaming_fragment_0 would fall through to 0.
      case "layout/guest_streaming_fragment_0":
        return R.layout.guest_streaming_fragment;
      // Any tag not listed, including an empty string, lands here and leaves the switch without a
      // value.
      default:
        break;
    }
    // 0 is the value Android uses for no resource, so callers can test the result against 0 to see
    // whether the tag was recognized.
    return 0;
  }

  /**
   * Turns a binding-variable id into its name by plain array indexing; ids are positions in
   * InnerBrLookup.sKeys, so id 0 gives _all and id 1 gives action.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked so that out-of-range ids return null instead of throwing
    // ArrayIndexOutOfBoundsException; with 86 names the valid range is 0 to 85, so 85 gives
    // witness and 86 fails the test.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // Negative ids and ids at or past the table length all end here.
    return null;
  }

  /**
   * Holds the name table in its own nested class so the array is created only when
   * convertBrIdToString first reads it, not when the mapper is constructed.
   */
  private static class InnerBrLookup {
    /**
     * 86 names sorted by character code, with _all first at index 0; an id's value is its
     * position, so inserting a name in the middle would shift every later id by one.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"action"
      ,"adapter"
      ,"address"
      ,"anchor"
      ,"associate"
      ,"avatar"
      ,"body"
      ,"callback"
      ,"cardInfo"
      ,"cate"
      ,"checkAll"
      ,"checked"
      ,"code"
      ,"collect"
      ,"comment"
      ,"commentCount"
      ,"commodity"
      ,"confirm"
      ,"contact"
      ,"content"
      ,"count"
      ,"coupon"
      ,"crumb"
      ,"dark"
      ,"date"
      ,"declare"
      ,"decor"
      ,"delivery"
      ,"detail"
      ,"dialog"
      ,"enable"
      ,"enabled"
      ,"evaluate"
      ,"freight"
      ,"friend"
      ,"fromBuy"
      ,"header"
      ,"imageUrl"
      ,"item"
      ,"keyword"
      ,"label"
      ,"link"
      ,"log"
      ,"media"
      ,"message"
      ,"multiSelect"
      ,"name"
      ,"next"
      ,"noDisturb"
      ,"node"
      ,"note"
      ,"notice"
      ,"order"
      ,"orderNumber"
      ,"owner"
      ,"picPath"
      ,"position"
      ,"presetCache"
      ,"price"
      ,"product"
      ,"productCount"
      ,"productName"
      ,"realName"
      ,"region"
      ,"room"
      ,"score"
      ,"serviceCount"
      ,"shop"
      ,"spec"
      ,"stateDescText"
      ,"stateText"
      ,"statement"
      ,"status"
      ,"success"
      ,"supply"
      ,"tag"
      ,"thumb"
      ,"title"
      ,"totalPrice"
      ,"trace"
      ,"tribe"
      ,"url"
      ,"user"
      ,"wallet"
      ,"witness"
    };
  }
}
