package db.schema

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema information of a table: its columns, foreign keys and indices.
 */
class TableInfo(
        @JvmField
        val name: String,
        @JvmField
        val columns: Map<String, Column>,
        @JvmField
        val foreignKeys: Set<ForeignKey>,
        @JvmField
        val indices: Set<Index>?
) {

    /**
     * Indices count toward equality only when both sides have a non-null set, so a table whose
     * indices couldn't be read equals an otherwise identical table.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TableInfo) {
            return false
        }
        val indices: Set<Index>? = indices
        val otherIndices: Set<Index>? = other.indices
        // Indices are only compared when both sides have them.
        return if (name != other.name) false else if (columns != other.columns) false else if (foreignKeys != other.foreignKeys) false else {
            if (indices != null && otherIndices != null) indices == otherIndices else true
        }
    }

    /**
     * Indices are left out of the hash, which keeps equal objects hashing alike even when only one
     * side has null indices.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + foreignKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return ("TableInfo{"
                + "name='" + name + '\''
                + ", columns=" + columns
                + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices
                + '}')
    }

    companion object {
        /**
         * Reads the table information from the given database.
         *
         * @param database    The database to read the information from.
         * @param tableName   The table name.
         * @return A TableInfo containing the schema information for the provided table name.
         */
        @JvmStatic
        fun read(database: SupportSQLiteDatabase, tableName: String): TableInfo {
            return TableInfo(
                    tableName,
                    readColumns(database, tableName),
                    readForeignKeys(database, tableName),
                    readIndices(database, tableName)
            )
        }

        private fun readColumns(
                database: SupportSQLiteDatabase,
                tableName: String
        ): Map<String, Column> {
            database.query("PRAGMA table_info(`$tableName`)").use {
                if (it.columnCount <= 0) {
                    return emptyMap()
                }
                val nameIndex = it.getColumnIndex("name")
                val typeIndex = it.getColumnIndex("type")
                val notNullIndex = it.getColumnIndex("notnull")
                val pkIndex = it.getColumnIndex("pk")
                val defaultValueIndex = it.getColumnIndex("dflt_value")

                val columns: MutableMap<String, Column> = mutableMapOf()
                // Each row describes one table column, and the map is keyed by column name. pk is
                // the column's 1-based position in the primary key, or 0 when the column is not
                // part of it. notnull becomes a boolean by comparing it with 0.
                while (it.moveToNext()) {
                    val name = it.getString(nameIndex)
                    val type = it.getString(typeIndex)
                    val notNull = (it.getInt(notNullIndex)) != 0
                    val primaryKeyPosition = it.getInt(pkIndex)
                    val defaultValue = it.getString(defaultValueIndex)
                    columns[name] = Column(
                            primaryKeyPosition,
                            2,
                            name,
                            type,
                            defaultValue,
                            notNull
                    )
                }
                return columns
            }
        }

        private fun readForeignKeys(
                database: SupportSQLiteDatabase,
                tableName: String
        ): Set<ForeignKey> {
            database.query("PRAGMA foreign_key_list(`$tableName`)").use {
                val idIndex = it.getColumnIndex("id")
                val seqIndex = it.getColumnIndex("seq")
                val tableIndex = it.getColumnIndex("table")
                val onDeleteIndex = it.getColumnIndex("on_delete")
                val onUpdateIndex = it.getColumnIndex("on_update")

                // Reading the mappings moves the cursor to its end, so it is rewound to before the
                // first row for the second pass.
                val ordered = readForeignKeyFieldMappings(it)
                it.moveToPosition(-1)

                val foreignKeys: MutableSet<ForeignKey> = mutableSetOf()
                while (it.moveToNext()) {
                    // A foreign key over several columns comes back as one row per column, all
                    // sharing an id. Only the seq 0 row builds the key, and its column lists are
                    // taken from every mapping with that id. For example, id 0 over (a, b)
                    // referencing (x, y) has rows with seq 0 and 1; the seq 1 row is skipped and
                    // the key gets [a, b] and [x, y].
                    if (it.getInt(seqIndex) != 0) {
                        continue
                    }
                    val id = it.getInt(idIndex)
                    val columnNames: MutableList<String> = mutableListOf()
                    val referenceColumnNames: MutableList<String> = mutableListOf()
                    // Pairs are added in the sorted mapping order, which keeps each from name
                    // aligned with its to name by position.
                    ordered.filter { item -> item.id == id }.forEach { item ->
                        columnNames.add(item.from)
                        referenceColumnNames.add(item.to)
                    }
                    val foreignKey = ForeignKey(
                            it.getString(tableIndex),
                            it.getString(onDeleteIndex),
                            it.getString(onUpdateIndex),
                            columnNames,
                            referenceColumnNames
                    )
                    foreignKeys.add(foreignKey)
                }

                return foreignKeys.toSet()
            }
        }

        private fun readForeignKeyFieldMappings(
                cursor: Cursor
        ): List<ForeignKeyColumn> {
            // This expects a cursor placed before its first row and leaves it past the last row.
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")

            val mappings: MutableList<ForeignKeyColumn> = mutableListOf()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val seq = cursor.getInt(seqColumnIndex)
                val from = cursor.getString(fromColumnIndex)
                val to = cursor.getString(toColumnIndex)
                mappings.add(ForeignKeyColumn(id, seq, from, to))
            }

            // Sorting uses ForeignKeyColumn's own ordering, which sets the column order that
            // readForeignKeys copies into each key.
            return mappings.sorted()
        }

        private fun readIndices(
                database: SupportSQLiteDatabase,
                tableName: String
        ): Set<Index>? {
            // Returns null rather than an empty set when index details can't be read; equals
            // treats that as unknown.
            database.query("PRAGMA index_list(`$tableName`)").use { cursor ->
                val nameIndex = cursor.getColumnIndex("name")
                val originIndex = cursor.getColumnIndex("origin")
                val uniqueIndex = cursor.getColumnIndex("unique")

                // Without these columns no index information can be read.
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return null
                }

                val indices: MutableSet<Index> = mutableSetOf()
                while (cursor.moveToNext()) {
                    val origin = cursor.getString(originIndex)
                    // Origin "c" marks an index made by CREATE INDEX, so indices that come from
                    // UNIQUE or PRIMARY KEY constraints are skipped as well.
                    if ("c" != origin) {
                        continue // Ignore auto-created indices.
                    }
                    val indexName = cursor.getString(nameIndex)
                    val unique = cursor.getInt(uniqueIndex) == 1
                    // If any index's xinfo lacks an expected column, the whole method returns null
                    // and drops the indices already collected.
                    database.query("PRAGMA index_xinfo(`$indexName`)").use { it ->
                        val seqnoIndex = it.getColumnIndex("seqno")
                        val cidIndex = it.getColumnIndex("cid")
                        val columnNameIndex = it.getColumnIndex("name")
                        val descIndex = it.getColumnIndex("desc")
                        if (seqnoIndex == -1 || cidIndex == -1 || columnNameIndex == -1 ||
                                descIndex == -1) {
                            return null
                        }
                        // Both maps are keyed by seqno, so their values come out in index-key
                        // order and column names stay paired with their sort orders by position.
                        val columnMap = sortedMapOf<Int, String>()
                        val orderMap = sortedMapOf<Int, String>()
                        while (it.moveToNext()) {
                            if (it.getInt(cidIndex) < 0) {
                                continue // Ignore the rowid column.
                            }
                            val seq = it.getInt(seqnoIndex)
                            val columnName = it.getString(columnNameIndex)
                            // Any desc value above 0 is read as descending.
                            val order = if (it.getInt(descIndex) > 0) "DESC" else "ASC"
                            columnMap[seq] = columnName
                            orderMap[seq] = order
                        }
                        val index = Index(
                                indexName,
                                unique,
                                columnMap.values.toList(),
                                orderMap.values.toList()
                        )
                        indices.add(index)
                    }
                }
                return indices
            }
        }
    }
}
