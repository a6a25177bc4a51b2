package dravilia.dev.app.elite.model.clazz

/**
 * 普通笔记对应数据类
 */
class Chip (val id: Int,
            val note: String,
            val color: String)
