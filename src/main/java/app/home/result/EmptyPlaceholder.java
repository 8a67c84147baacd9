package app.home.result;

/**
 * Has no members. ProBannerBinder passes a fresh instance to the banner together with the items.
 */
public class EmptyPlaceholder {
}
