/*
 * Builds a single list of Exif tag names when the companion is first used. It reflects over
 * ExifInterface's String fields whose names start with TAG_ and reads their values. It then
 * removes the image-dimension, thumbnail-dimension and orientation tags and drops repeated values.
 */
package app.directory

import androidx.exifinterface.media.ExifInterface as ExifConstants
import java.lang.reflect.Field
import java.lang.reflect.Modifier

abstract class ExifTags {
    companion object {
        val exifTagNames: List<String>

        init {
            val fields = ExifConstants::class.java.fields
            val tagFields = ArrayList<Field>()
            for (field in fields) {
                // Class.fields returns only public fields, including inherited ones; the String
                // type and the TAG_ prefix pick out the tag constants.
                if (field.type == String::class.java && field.modifiers and (Modifier.PUBLIC or Modifier.STATIC or Modifier.FINAL) > 0 && field.name.startsWith("TAG_")) {
                    tagFields.add(field)
                }
            }

            val excludedTags = listOf("ImageLength", "ImageWidth", "PixelXDimension", "PixelYDimension", "ThumbnailImageLength", "ThumbnailImageWidth", "Orientation")
            val tagValues = ArrayList<String>(tagFields.size)
            for (item in tagFields) {
                // get(null) reads the value as a static field, with no instance involved.
                val fieldValue = item.get(null) as String
                tagValues.add(fieldValue)
            }

            val filtered = ArrayList<String>()
            for (element in tagValues) {
                if (element !in excludedTags) {
                    filtered.add(element)
                }
            }

            // Repeated values are dropped so that each tag name appears once, at its first
            // position.
            exifTagNames = filtered.toList().distinct()
        }
    }

}
