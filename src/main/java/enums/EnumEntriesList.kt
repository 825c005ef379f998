/*
 * Presents an array of enum constants as a read-only list. It answers contains and index lookups
 * by checking only the slot at the element's ordinal, and writeReplace makes Java serialization
 * write an EnumEntriesSerialized instead.
 */
package enums

import Xa.d_2
import java.io.Serializable

internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) :
   d_2<T>(), EnumEntries<T>,
   Serializable {

   override val size: Int get() = entries.size

   override fun get(index: Int): T {
      d_2.d.a(index, entries.size)
      return entries[index]
   }

   // An entry is found at its ordinal only if it is the same constant.
   override fun contains(element: T): Boolean {
      // getOrNull keeps an ordinal past the end from throwing; for example, ordinal 5 in a 3-entry
      // array gives null and so false.
      val target = entries.getOrNull(element.ordinal)
      return target === element
   }

   override fun indexOf(element: T): Int {
      val ordinal = element.ordinal
      val target = entries.getOrNull(ordinal)
      return if (target === element) ordinal else -1
   }

   /**
    * This returns exactly what indexOf returns, which is the ordinal slot or -1.
    */
   override fun lastIndexOf(element: T): Int {
      return indexOf(element)
   }

   private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
