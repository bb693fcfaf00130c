/*
 * Wraps a read-only map and forwards every Map member, equals, hashCode and toString included, to
 * it through asMap; getWithDefault falls back to the default function, called with the key, only
 * when the key is absent.
 */
package collections.mapview

class ReadOnlyMapWithDefaultImpl<K, out V> (
        private val map: Map<K, V>,
        private val default: (K) -> V
) : ReadOnlyMapWithDefault<K, V> {

    override fun asMap(): Map<K, V> = map

    override fun get(key: K): V?   = asMap().get(key)
    override fun containsKey(key: K): Boolean  = asMap().containsKey(key)
    override fun containsValue(value: @UnsafeVariance V): Boolean  = asMap().containsValue(value)

    override fun getWithDefault(key: K): V {
        val m = asMap()
        val v = m.get(key)
        // A key mapped to null counts as present, so it yields null, not the default; containsKey
        // runs only when get returns null.
        return if( v != null || m.containsKey(key)) {
            v as V
        }
        else default(key)
    }

    override val entries: Set<Map.Entry<K, V>>
        get() = asMap().entries
    override val keys: Set<K>
        get() = asMap().keys
    override val values: Collection<V>
        get() = asMap().values
    override val size: Int
        get() = asMap().size

    override fun equals(other: Any?): Boolean = asMap().equals(other)


    override fun hashCode(): Int = asMap().hashCode()

    override fun isEmpty(): Boolean  = asMap().isEmpty()

    override fun toString(): String  = asMap().toString()

}
