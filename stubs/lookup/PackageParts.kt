// Stand-in for kotlin-reflect's packageFragments(collect) (an invented name): no package fragments here.
package lookup

import packages.PackagePartProvider

object PackageParts {
    fun collect(provider: PackagePartProvider, packageName: String?): Any = ArrayList<Any?>()
}
