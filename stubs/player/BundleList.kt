// Stand-in for media3's BundleListRetriever (an invented name): the bundles it carries.
package player

import android.os.Bundle
import com.google.common.collect.ImmutableList

class BundleList(val list: ImmutableList<Bundle>)
