/*
 * Keeps only the enum's class, taken from the array's component type. On deserialization it
 * rebuilds the entries from that class's constants through f_2.k.
 */
package enums

import E.f_2
import java.io.Serializable

internal class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {

   private val enumClass: Class<*> = entries.javaClass.componentType!!

   @Suppress("UNCHECKED_CAST")
   private fun readResolve(): Any = f_2.k(enumClass.enumConstants as Array<Enum<*>>)

   companion object {
      private const val serialVersionUID: Long = 0
   }
}
