package dravilia.dev.app.elite.model

class PublicEnum {
    // compared with list positions
    enum class Level(val value: Int) { A1(0), A2(1), B1(2), B2(3), C1(4), C2(5) }
}
