package collections.mapview

/**
 * A read-only map view with default value provisioning for non-containing keys.
 *
 * This enhances a Map with two new functions: [getWithDefault], which allows for a default value to be provided if the map does not contain a value with the given key;
 * and the [asMap] function, for obtaining the view as a [Map].
 */
interface ReadOnlyMapWithDefault<K, out V> : Map<K, V>   {
    /**
     * Returns the value for the given [key] if present, else the value provided by the default function.
     */
    fun getWithDefault(key: K): V

    /**
     * Returns this view as [Map]
     */
    fun asMap(): Map<K, V>
}
