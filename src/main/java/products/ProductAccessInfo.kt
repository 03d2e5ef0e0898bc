package products

/**
 * What the products list shows over a product the user has no access to: the mask image at [maskUrl].
 */
class ProductAccessInfo(private val maskUrl: String?) {
    fun maskUrl(): String? = maskUrl
}
