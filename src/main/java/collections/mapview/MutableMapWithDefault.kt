package collections.mapview

/**
 * A mutable map view with default value provisioning for non-containing keys.
 *
 * This enhances a Map with two new functions: [getWithDefault], which allows for a default value to be provided if the map does not contain a value with the given key;
 * and the [asMap] function, for obtaining the view as a [Map].
 */
interface MutableMapWithDefault<K, V> : MutableMap<K, V>, ReadOnlyMapWithDefault<K, V> {
    /**
     * Returns this view as [Map]
     */
    override fun asMap(): Map<K, V>
}
