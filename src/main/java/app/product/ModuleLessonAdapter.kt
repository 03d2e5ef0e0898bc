package app.product

import com.garreno.app.ui.main.product_detail.ProductDetailFragment

/**
 * A module's lessons; a row's download button starts the download through [listener].
 */
class ModuleLessonAdapter(var listener: ProductDetailFragment? = null)
