package db.schema

/** A column as PRAGMA table_info reports it. */
data class Column(
        @JvmField val primaryKeyPosition: Int,
        @JvmField val createdFrom: Int,
        @JvmField val name: String,
        @JvmField val type: String?,
        @JvmField val defaultValue: String?,
        @JvmField val notNull: Boolean
)

/** A foreign key with its columns in key order. */
data class ForeignKey(
        @JvmField val referenceTable: String,
        @JvmField val onDelete: String,
        @JvmField val onUpdate: String,
        @JvmField val columnNames: List<String>,
        @JvmField val referenceColumnNames: List<String>
)

/** An index made by CREATE INDEX, with its columns and their orders. */
data class Index(
        @JvmField val name: String,
        @JvmField val unique: Boolean,
        @JvmField val columns: List<String>,
        @JvmField val orders: List<String>
)

/** One row of PRAGMA foreign_key_list; rows sort by key id, then by position in the key. */
data class ForeignKeyColumn(
        @JvmField val id: Int,
        @JvmField val sequence: Int,
        @JvmField val from: String,
        @JvmField val to: String
) : Comparable<ForeignKeyColumn> {
    override fun compareTo(other: ForeignKeyColumn): Int {
        val idCmp = id - other.id
        return if (idCmp == 0) sequence - other.sequence else idCmp
    }
}
