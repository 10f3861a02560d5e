/*
 * Stores countdown days with Room. DaoshuriDao holds the SQL, DaoshuriDatabase ties it to the
 * Daoshuri table, and the daoshuriViewModel object opens one database and is the entry point
 * screens call.
 */
package com.evraria.module_main.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Update
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

@Dao
interface DaoshuriDao {
    @Query("SELECT * FROM Daoshuri")
    fun selectAll(): LiveData<List<Daoshuri>>

    @Insert
    fun insert(daoshuri: Daoshuri)

    @Update
    fun update(daoshuri: Daoshuri)

    @Query("DELETE FROM Daoshuri WHERE id = :id")
    fun delete(id: Int)
}

@Database(entities = [Daoshuri::class], version = 1, exportSchema = false)
abstract class DaoshuriDatabase : RoomDatabase() {
    abstract fun daoshuriDao(): DaoshuriDao
}

/**
 * The stored countdown days. Writes run in order, off the main thread; selectAll follows every change.
 */
object daoshuriViewModel {
    /**
     * Built on first use from Utils.getApp(), so Utils must already be initialised, as
     * MainApplication.onCreate does; later calls reuse the same DAO.
     */
    private val dao by lazy {
        Room.databaseBuilder(Utils.getApp(), DaoshuriDatabase::class.java, "daoshuri.db").build()
            .daoshuriDao()
    }

    fun selectAll(): LiveData<List<Daoshuri>> {
        return dao.selectAll()
    }

    fun insert(daoshuri: Daoshuri) {
        // Id 0 lets the database give the new record an id of its own.
        ThreadUtils.getSinglePool().execute { dao.insert(daoshuri.copy(id = 0)) }
    }

    fun update(daoshuri: Daoshuri) {
        // Room matches on the primary key, so a record whose id is not stored, such as -1, changes
        // no row.
        ThreadUtils.getSinglePool().execute { dao.update(daoshuri) }
    }

    fun delete(id: Int) {
        ThreadUtils.getSinglePool().execute { dao.delete(id) }
    }
}
