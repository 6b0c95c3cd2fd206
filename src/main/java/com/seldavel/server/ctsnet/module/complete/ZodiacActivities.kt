package com.seldavel.server.ctsnet.module.complete

// The finish pages the "finish_activity" policy picks from: the same page under other names.
class RatActivity : NewRecommandActivity()
class OxActivity : NewRecommandActivity()
class TigerActivity : NewRecommandActivity()
class RabbitActivity : NewRecommandActivity()
class DragonActivity : NewRecommandActivity()
class SnakeActivity : NewRecommandActivity()
class HorseActivity : NewRecommandActivity()
class GoatActivity : NewRecommandActivity()
class MonkeyActivity : NewRecommandActivity()
class RoosterActivity : NewRecommandActivity()
class DogActivity : NewRecommandActivity()
class PigActivity : NewRecommandActivity()
