package products

/**
 * The products list; [accessInfo] gives the mask shown over a product the user has no access to.
 */
class ProductAdapter(val accessInfo: ProductAccessInfo?)
