// media3's DataSourceInputStream under the name the merged code uses.
package datasource

typealias DataSourceInputStream = androidx.media3.datasource.DataSourceInputStream
