/*
 * Fixed sample data for gallery demos: a list of transport-mode labels and a list of made-up
 * postal addresses. Both are built once, when the object is first accessed, and are exposed as
 * read-only lists.
 */
package com.tortarix.uitoolkitgallery

object GalleryDemoData {

  /**
   * Consumers see these labels in list order. The order is not fully alphabetical (for example,
   * "Hoverboard" comes before "Hot air balloon"), so nothing should rely on sorted or
   * binary-search lookup.
   */
  val DROPDOWN_OPTIONS = listOf(
      "Aerial tramway",
      "Aerobatic plane",
      "Airplane",
      "Airplane",
      "Airship",
      "Airport shuttle",
      "Ambulance",
      "Amusement park ride",
      "Army tank",
      "Articulated bus",
      "Autobus",
      "Bicycle",
      "Boat",
      "Cable car",
      "Camper van",
      "Canoe",
      "Car",
      "Cargo ship",
      "Delivery truck",
      "Dirt bike",
      "Driving simulator",
      "Electric scooter",
      "Helicopter",
      "Horse",
      "Hoverboard",
      "Hot air balloon",
      "Jet ski",
      "Motorbike",
      "Public transportation",
      "Rollerblades",
      "Scooter",
      "Segway",
      "Skateboard",
      "Train",
      "Tram",
      "Walking"
  )

  /**
   * In each Triple, first is the street line, second is the city, and third is a single string
   * joining the two-letter state code and the ZIP. Splitting state from ZIP means splitting on the
   * space. The entries are grouped by state: five per state, except the Washington group, which
   * has four. That makes 34 entries in all.
   */
  val FAKE_ADDRESS = listOf(
      Triple("1256 silver st NW apt 25", "Albuquerque", "NM 87107"),
      Triple("2923 copper ave NE apt 7", "Santa Fe", "NM 87501"),
      Triple("7785 gold ave SE apt 4", "Las Cruces", "NM 88001"),
      Triple("4291 iron rd SW apt 12", "Roswell", "NM 88201"),
      Triple("6609 bronze ln NE apt 15", "Taos", "NM 87571"),

      Triple("3857 steel ave NW apt 8", "Phoenix", "AZ 85001"),
      Triple("9332 tin st SE apt 2", "Tucson", "AZ 85701"),
      Triple("1424 nickel rd SW apt 9", "Flagstaff", "AZ 86001"),
      Triple("5138 zinc ln NE apt 6", "Scottsdale", "AZ 85250"),
      Triple("6971 aluminum ave NW apt 1", "Mesa", "AZ 85201"),

      Triple("1089 iron rd SW apt 17", "Denver", "CO 80014"),
      Triple("2917 copper ave NE apt 21", "Colorado Springs", "CO 80903"),
      Triple("7583 steel ave NW apt 19", "Boulder", "CO 80301"),
      Triple("4222 gold ave SE apt 16", "Fort Collins", "CO 80521"),
      Triple("6449 bronze ln NE apt 23", "Aspen", "CO 81611"),

      Triple("3113 tin st SE apt 28", "Portland", "OR 97201"),
      Triple("5897 nickel rd SW apt 15", "Eugene", "OR 97401"),
      Triple("8764 zinc ln NE apt 27", "Salem", "OR 97301"),
      Triple("1311 aluminum ave NW apt 20", "Bend", "OR 97701"),
      Triple("2936 silver st NW apt 14", "Medford", "OR 97501"),

      Triple("8572 iron rd SW apt 22", "San Francisco", "CA 94101"),
      Triple("4095 copper ave NE apt 3", "Los Angeles", "CA 90001"),
      Triple("7146 steel ave NW apt 10", "San Diego", "CA 92101"),
      Triple("5258 gold ave SE apt 18", "Sacramento", "CA 95814"),
      Triple("6422 bronze ln NE apt 11", "San Jose", "CA 95101"),

      Triple("7973 tin st SE apt 26", "Seattle", "WA 98101"),
      Triple("1267 nickel rd SW apt 13", "Bellevue", "WA 98004"),
      Triple("2814 zinc ln NE apt 5", "Spokane", "WA 99201"),
      Triple("4881 aluminum ave NW apt 2", "Tacoma", "WA 98401"),

      Triple("9911 iron rd SW apt 16", "Austin", "TX 78701"),
      Triple("2853 copper ave NE apt 20", "Houston", "TX 77001"),
      Triple("6295 steel ave NW apt 9", "Dallas", "TX 75201"),
      Triple("4332 gold ave SE apt 14", "San Antonio", "TX 78201"),
      Triple("6749 bronze ln NE apt 21", "Fort Worth", "TX 76101")
  )
}
